package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's IUiListener: the answer to a QQ sign-in, share or user-info request.
 * The stand-in Tencent never completes one, so only onError is called.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
