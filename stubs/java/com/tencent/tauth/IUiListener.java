package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's IUiListener: the answer to a QQ sign-in, share or user-info request.
 * The stand-in Tencent completes a sign-in only for the account a test set (Tencent.setTestAccount).
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
