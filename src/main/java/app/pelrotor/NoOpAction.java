/*
 * Zero-argument callback whose invoke calls an empty handleClick and returns Unit;
 * NewPelroTorViewPreview passes its single INSTANCE as onNavWithdraw.
 */
package app.pelrotor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Unit invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void handleClick() {
    }
}
