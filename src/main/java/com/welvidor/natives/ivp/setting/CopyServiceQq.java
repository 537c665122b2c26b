/*
 * Singleton no-argument callback that shows a short toast saying the customer-service QQ number
 * was copied to the clipboard; FeedbackActivity hands it to ClipboardUtils.copyText.
 */
package com.welvidor.natives.ivp.setting;

import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CopyServiceQq extends Lambda implements Function0 {
    public static final CopyServiceQq INSTANCE = new CopyServiceQq();

    @Override
    public Object invoke() {
        showCopiedToast();
        return Unit.INSTANCE;
    }

    public final void showCopiedToast() {
        ToastUtils.showShortToast("客服QQ号已复制到剪贴板");
    }

    public CopyServiceQq() {
        super(0);
    }
}
