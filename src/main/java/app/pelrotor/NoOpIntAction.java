/*
 * One-argument callback that unboxes its Integer, hands it to an empty accept and returns Unit;
 * NewPelroTorItemPreview uses its INSTANCE as onObtainPrize.
 */
package app.pelrotor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpIntAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntAction INSTANCE = new NoOpIntAction();

    public NoOpIntAction() {
        super(1);
    }

    @Override
    public Unit invoke(Integer value) {
        accept(value.intValue());
        return Unit.INSTANCE;
    }

    public final void accept(int value) {
    }
}
