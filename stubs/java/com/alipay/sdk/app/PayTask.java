package com.alipay.sdk.app;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * Stand-in for the Alipay SDK's PayTask, which needs the Alipay app and its server. No payment can
 * be made here, so every order answers as Alipay does when the user backs out unpaid
 * (resultStatus 6001). Only a test may have the next order paid (answerPaidOnce): the order string
 * goes to the test's notifier, as Alipay's server notifies the app's, and the answer is 9000.
 */
public class PayTask {
    public static final String RESULT_UNPAID = "resultStatus={6001};memo={用户取消};result={}";
    public static final String RESULT_PAID = "resultStatus={9000};memo={};result={}";

    private static Consumer<String> paidNotifier;

    public PayTask(Activity activity) {
    }

    /** Test set-up: the next order is paid and handed to notifier. */
    public static synchronized void answerPaidOnce(Consumer<String> notifier) {
        paidNotifier = notifier;
    }

    public static synchronized void reset() {
        paidNotifier = null;
    }

    public String pay(String orderInfo, boolean showLoading) {
        Consumer<String> notifier;
        synchronized (PayTask.class) {
            notifier = paidNotifier;
            paidNotifier = null;
        }
        if (notifier == null) {
            return RESULT_UNPAID;
        }
        notifier.accept(orderInfo);
        return RESULT_PAID;
    }
}
