package com.heytap.msp.push.callback;

/**
 * Stand-in for the OPPO (Heytap) push SDK's result callback; the stand-in manager never calls it.
 */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int responseCode, String msg);

    void onSetPushTime(int responseCode, String message);
}
