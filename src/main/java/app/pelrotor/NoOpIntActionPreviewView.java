/*
 * Empty one-argument callback that unboxes its Integer and ignores it; NewPelroTorViewPreview
 * passes its INSTANCE as onObtainPrize, so claiming a task in that preview does nothing.
 */
package app.pelrotor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpIntActionPreviewView extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntActionPreviewView INSTANCE = new NoOpIntActionPreviewView();

    public NoOpIntActionPreviewView() {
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
