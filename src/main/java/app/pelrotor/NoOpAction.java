package app.pelrotor;

import r00.Function0;

import s00.Lambda;

import vz.Unit;

/**
 * Callback that does nothing, passed as onNavWithdraw in the full-view preview.
 */
public final class NoOpAction extends Lambda implements Function0<Unit> {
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
