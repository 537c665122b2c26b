/*
 * Receives WeChat SDK callbacks and closes itself once they are settled. onCreate registers on
 * EventBus and sets up two observers on ThirdPartyViewModel, then hands the launching intent to
 * the WeChat API, which calls onResp. The page finishes in these cases: the SDK refuses the
 * intent, a response comes that is not a successful auth, loading ends without loadingState being
 * TRUE, previous user info arrives, or a LoginSuccessEvent is posted.
 */
package com.chuliao.chuliao.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.common2.Constants;
import app.event.ShareSuccessEvent;
import app.launch.SexSettingNavigator;
import app.util.Logger2;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.login.login.ThirdPartyViewModel;
import com.welvidor.natives.ivp.common.bean.event.FinishLoginActivityEvent;
import com.welvidor.natives.ivp.common.bean.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wechat.Hilt_WXEntryActivity;

/**
 * WeChat hands its responses to this page. An authorised login's code is swapped for the WeChat
 * user and logged in (ThirdPartyViewModel.loginWithWechatCode); the page stays until that login
 * has led on or failed. A share that went through is announced as the QQ share's is.
 */
public class WXEntryActivity extends Hilt_WXEntryActivity implements IWXAPIEventHandler {
    /**
     * Created in onCreate after the observers are set up; onNewIntent and onDestroy both use it.
     */
    private IWXAPI api;
    private ThirdPartyViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Scoped to this activity, so the login state lives exactly as long as this page.
        viewModel = new ViewModelProvider(this).get(ThirdPartyViewModel.class);
        // A code the server refuses ends the login before loadingState is set.
        viewModel.getLoading().observe(this, loading -> {
            // Boolean.TRUE.equals treats a null loadingState as not set, so that case finishes the
            // page too.
            if (!loading && !Boolean.TRUE.equals(viewModel.getLoadingState().getValue())) {
                finish();
            }
        });
        viewModel.getPreviousUserInfoData().observe(this, event -> {
            // Only a non-null info leads on to the sex setting page.
            PreviousUserInfo info = event.consume();
            if (info != null) {
                SexSettingNavigator.openSexSetting(this, info);
                // Posted before finish so that subscribers to FinishLoginActivityEvent close along
                // with this page.
                EventBus.getDefault().post(new FinishLoginActivityEvent());
                finish();
            }
        });
        api = WXAPIFactory.createWXAPI(this, Constants.getWechatAppId());
        // When the SDK does not take the intent, onResp will not come, so the page closes now.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest WeChat intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger2.i("wechat resp: type " + resp.getType() + ", errCode " + resp.errCode);
        // A successful auth starts the login and returns, leaving the page open until the
        // observers or onLoginSuccess close it.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            viewModel.loginWithWechatCode(((SendAuth.Resp) resp).code);
            return;
        }
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new ShareSuccessEvent());
        }
        // Every other response closes the page, including a cancelled or failed auth and any share
        // result.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        api.detach();
        super.onDestroy();
    }
}
