/*
 * Kotlin no-argument callback, wrapped in noFastClick by IMInputView.updateLockState, that opens
 * the call options dialog for a target user. The dialog receives the intimacy level, the target's
 * IM id, the login state and the view's audio and video prices; its two callbacks forward to the
 * listener's onClickAudioCall and onClickVideoCall.
 */
package com.welvidor.rongim.widget.input;

import android.view.View;

import com.welvidor.ivp.core.data.IMUser;

import app.call.CallDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallClickAction extends Lambda<Unit> implements Function0<Unit> {
	public final View view;
	public final int level;
	public final IMUser target;
	public final IMInputView inputView;

	@Override
	public Unit invoke() {
		handleClick();
		return Unit.INSTANCE;
	}

	public final void handleClick() {
		CallDialogKt.showCallOptions(view, level, target.getImUserId(), inputView.getAuthController().isAuthenticated(),
				IMInputView.audioPriceOf(inputView), IMInputView.audioCallEntryPriceOf(inputView),
				IMInputView.videoPriceOf(inputView), IMInputView.videoCallEntryPriceOf(inputView),
				new OnInputCallback(inputView),
				new OnInputCancelCallback(inputView));
	}

	public CallClickAction(View view, int level, IMUser target, IMInputView inputView) {
		super(0);
		this.view = view;
		this.level = level;
		this.target = target;
		this.inputView = inputView;
	}
}
