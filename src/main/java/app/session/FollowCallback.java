/*
 * Handles the server reply to a follow or unfollow request sent by UserFollowViewModel. On success
 * it sets the owner's following flag, shows the reply message as a short toast, and adds or
 * removes the owner's uid in FocusStore. The type given at construction picks the branch: 1
 * follows and 2 unfollows.
 */
package app.session;

import app.util.ToastUtils;

import com.welvidor.ivp.core.api.model.SimpleMessage;

import im.shield.FocusStore;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FollowCallback extends ErrorObserver<SimpleMessage> {

    /**
     * This is the action code that was sent with the request. Any value other than 1 or 2 makes
     * onNext do nothing.
     */
    public final int type;
    public final UserFollowViewModel owner;

    public FollowCallback(int type, UserFollowViewModel userFollowViewModel) {
        this.type = type;
        this.owner = userFollowViewModel;
    }

    @Override
    public void onNext(@NotNull SimpleMessage simpleMessage) {
        Intrinsics.checkNotNullParameter(simpleMessage, "response");
        if (this.type == 1) {
            owner.getMutableFollowing().setValue(Boolean.TRUE);
            ToastUtils.showShortToast(simpleMessage.getMessage());
            FocusStore.addFocus(String.valueOf(UserFollowViewModel.uidOf(owner)));
        } else if (this.type == 2) {
            owner.getMutableFollowing().setValue(Boolean.FALSE);
            ToastUtils.showShortToast(simpleMessage.getMessage());
            FocusStore.removeFocus(String.valueOf(UserFollowViewModel.uidOf(owner)));
        }
    }
}
