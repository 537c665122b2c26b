package com.chuliao.chuliao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.common2.AppPrefs;
import app.common2.Constants;
import app.session.UserSession;
import app.util.ToastUtils;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent;
import com.welvidor.natives.ivp.sdk.R;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands the result of a WeChat Pay order to this page. A paid order is announced as the
 * Alipay path announces it: a RechargeEvent with the type and amount the order was made with
 * (kept in AppPrefs by RechargeViewModel2).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.getWechatAppId());
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showShortToastRes(R.string.imi_toast_charge_charge_success);
                int type = AppPrefs.retryCount;
                RechargeEvent event = new RechargeEvent();
                // As for Alipay: types 1 and 5 keep their type and do not count as the first
                // recharge.
                if (type == 1 || type == 5) {
                    event.setType(type);
                } else if (!UserSession.hasRecharged()) {
                    UserSession.markRecharged();
                }
                event.setMoney(AppPrefs.unreadCount);
                EventBus.getDefault().post(event);
            } else {
                ToastUtils.showShortToastRes(R.string.imi_toast_charge_charge_fail);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        api.detach();
        super.onDestroy();
    }
}
