package app.pelrotor;

import r00.Function1;

import s00.Lambda;

import vz.Unit;

/**
 * Int callback that ignores its argument, passed as onObtainPrize in the list preview.
 */
public final class NoOpIntActionPreviewList extends Lambda implements Function1<Integer, Unit> {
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
