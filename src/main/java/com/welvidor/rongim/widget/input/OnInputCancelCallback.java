package com.welvidor.rongim.widget.input;

import input.InputListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Second call dialog callback created by CallClickAction: when invoked it calls onClickVideoCall
 * on the input view's listener, and does nothing when no listener is set.
 */
public final class OnInputCancelCallback extends Lambda<Unit> implements Function0<Unit> {
	public final IMInputView inputView;

	@Override
	public Unit invoke() {
		handleClick();
		return Unit.INSTANCE;
	}

	public final void handleClick() {
		InputListener listener = IMInputView.listenerOf(inputView);
		if (listener != null) {
			listener.onClickVideoCall();
		}
	}

	public OnInputCancelCallback(IMInputView inputView) {
		super(0);
		this.inputView = inputView;
	}
}
