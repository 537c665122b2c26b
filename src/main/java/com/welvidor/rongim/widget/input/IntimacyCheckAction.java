/*
 * Click action for the album lock button, built by IMInputView.updateLockState: when locked
 * (intimacy below 1) it shows the minimum intimacy toast, otherwise it calls the listener's
 * onClickAlbum if a listener is set.
 */
package com.welvidor.rongim.widget.input;

import app.util.ToastUtils;

import input.InputListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntimacyCheckAction extends Lambda<Unit> implements Function0<Unit> {
	public final boolean locked;
	public final IMInputView inputView;

	@Override
	public Unit invoke() {
		handleClick();
		return Unit.INSTANCE;
	}

	public final void handleClick() {
		if (locked) {
			ToastUtils.showShortToast("亲密等级低于1级暂无法使用");
		} else {
			InputListener listener = IMInputView.listenerOf(inputView);
			if (listener != null) listener.onClickAlbum();
		}
	}

	public IntimacyCheckAction(boolean locked, IMInputView inputView) {
		super(0);
		this.locked = locked;
		this.inputView = inputView;
	}
}
