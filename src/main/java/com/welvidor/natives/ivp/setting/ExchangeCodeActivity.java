/*
 * Lets the user redeem an exchange code. Tapping btn_ok reads and trims the text field and sends
 * the code with the user id through ServiceApi. On success it shows a toast, sets RESULT_OK and
 * finishes. Server codes 501 and 502 get their own messages, and other errors go to
 * ErrorObserver's default handling.
 */
package com.welvidor.natives.ivp.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import app.base.ui.BaseActivity;
import app.api.ServiceApi;
import app.http.call.RtHttp;
import app.request.RequestParams;
import com.trello.rxlifecycle3.android.ActivityEvent;
import observer.ErrorObserver;

import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.common.http.ApiException;
import com.welvidor.natives.ivp.common.widget.ClearEditText;

import org.json.JSONObject;

public class ExchangeCodeActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public void onClick(final View view) {
        // A tap on rl_exchange_main also reports RESULT_OK and closes the screen, the same result
        // as a successful redemption.
        if (view.getId() == R.id.rl_exchange_main) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (view.getId() == R.id.btn_ok) {
            final ClearEditText clearEditText = (ClearEditText) findViewById(R.id.ed_exchangecode);
            Editable exchangeCode = clearEditText.getText();
            // A null Editable and a code made only of whitespace both show the same prompt and
            // send nothing.
            if (exchangeCode == null) {
                showToast(R.string.imi_exchangecode_tip);
                return;
            }
            final String exchangeCodeStr = exchangeCode.toString().trim();
            if (exchangeCodeStr.isEmpty()) {
                showToast(R.string.imi_exchangecode_tip);
                return;
            }
            // bindUntilEvent(DESTROY) ends the request stream when the activity is destroyed, so
            // onNext and onResultError do not call showToast or finish on a destroyed screen.
            RtHttp
                    .getInstance()
                    .setObservable(ServiceApi.requestCached(RequestParams.redeemCodeParams(getUid(), exchangeCodeStr), 2135).compose(bindUntilEvent(ActivityEvent.DESTROY)))
                    .subscribe(
                            new ErrorObserver<JSONObject>() {
                                @Override
                                public void onResultError(ApiException fail) {
                                    final int code = fail.getCode();
                                    if (code == 501) { // 礼品码已兑换
                                        ExchangeCodeActivity.this.showToast(R.string.imi_exchangecode_exchanged);
                                    } else if (code == 502) { // 兑换失败
                                        ExchangeCodeActivity.this.showToast(R.string.imi_exchangecode_failed);
                                    } else {
                                        // Any other error code falls back to the observer's
                                        // default handling.
                                        super.onResultError(fail);
                                    }
                                }

                                @Override
                                public void onNext(JSONObject jsonObject) {
                                    ExchangeCodeActivity.this.showToast(R.string.imi_exchangecode_success);
                                    ExchangeCodeActivity.this.setResult(Activity.RESULT_OK);
                                    ExchangeCodeActivity.this.finish();
                                }
                            }
                    );
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Button) findViewById(R.id.btn_ok)).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ivp_common_activity_exchangecode;
    }
}
