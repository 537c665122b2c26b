/*
 * Same empty one-argument callback as NoOpIntAction in a class of its own; NewPelroTorListPreview
 * passes its INSTANCE as onObtainPrize, and unboxing still fails on a null Integer.
 */
package app.pelrotor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpIntActionPreviewList extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntActionPreviewList INSTANCE = new NoOpIntActionPreviewList();

    public NoOpIntActionPreviewList() {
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
