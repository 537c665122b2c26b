package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask, which needs the Alipay app and its server. No payment can
 * be made here, so every order answers as Alipay does when the user backs out unpaid
 * (resultStatus 6001).
 */
public class PayTask {
    public static final String RESULT_UNPAID = "resultStatus={6001};memo={用户取消};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return RESULT_UNPAID;
    }
}
