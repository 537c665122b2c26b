package com.welvidor.rongim.widget.input;

import input.IMInputListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnInputCancelCallback extends Lambda<Unit> implements Function0<Unit> {
	public final IMInputView inputView;

	@Override
	public Unit invoke() {
		handleClick();
		return Unit.INSTANCE;
	}

	public final void handleClick() {
		// The listener is read at click time and may be null, in which case nothing happens.
		IMInputListener listener = IMInputView.listenerOf(inputView);
		if (listener != null) {
			listener.onCallCancelled();
		}
	}

	public OnInputCancelCallback(IMInputView inputView) {
		super(0);
		this.inputView = inputView;
	}
}
