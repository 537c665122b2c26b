/*
 * Handles the server reply to a block or unblock request. On result 0 it shows a success toast,
 * adds or removes userId in ShieldStore according to block, and posts a ShieldEvent carrying the
 * new state. Any other result only shows a failure toast and leaves the store untouched.
 */
package im.shield;

import app.util.ToastUtils;

import com.welvidor.ivp.core.api.model.SimpleResult;
import com.welvidor.natives.ivp.sdk.R;

import org.greenrobot.eventbus.EventBus;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BlockToggleObserver extends ErrorObserver<SimpleResult> {
    private final boolean block;
    private final String userId;

    public BlockToggleObserver(boolean block, String userId) {
        this.block = block;
        this.userId = userId;
    }

    @Override
    public void onNext(@NotNull SimpleResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.getResult() == 0) {
            if (block) {
                ToastUtils.showShortToast("屏蔽成功");
                ShieldStore.addShield(userId);
            } else {
                ToastUtils.showShortToast("取消屏蔽成功");
                ShieldStore.removeShield(userId);
            }
            EventBus.getDefault().post(new ShieldEvent(block));
        } else {
            ToastUtils.showShortToastRes(R.string.imi_im_defriend_fail);
        }
    }
}
