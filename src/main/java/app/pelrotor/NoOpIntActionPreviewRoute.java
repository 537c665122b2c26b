/*
 * Empty one-argument callback that unboxes its Integer and ignores it; NewPelroTorViewPreview
 * passes its INSTANCE as onRoute, so routing clicks in that preview have no effect.
 */
package app.pelrotor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpIntActionPreviewRoute extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntActionPreviewRoute INSTANCE = new NoOpIntActionPreviewRoute();

    public NoOpIntActionPreviewRoute() {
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
