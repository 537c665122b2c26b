package app.pelrotor;

import r00.Function1;

import s00.Lambda;

import vz.Unit;

/**
 * Int callback that ignores its argument, passed as onObtainPrize in the single-item preview.
 */
public final class NoOpIntAction extends Lambda implements Function1<Integer, Unit> {
    public static final NoOpIntAction INSTANCE = new NoOpIntAction();

    public NoOpIntAction() {
        super(1);
    }

    @Override
    public Unit invoke(Integer value) {
        // Unboxing means a null Integer argument throws NullPointerException.
        accept(value.intValue());
        return Unit.INSTANCE;
    }

    public final void accept(int value) {
    }
}
