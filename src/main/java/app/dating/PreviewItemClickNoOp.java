package app.dating;

import r00.l_2;

import s00.n0_2;

import vz.r1_2;

/**
 * Shared click callback that ignores the id it receives. invoke() casts its argument to Number, so
 * any other type throws ClassCastException.
 */
public final class PreviewItemClickNoOp extends n0_2 implements l_2 {
    public static final PreviewItemClickNoOp INSTANCE = new PreviewItemClickNoOp();

    public final void onItemClick(int it) {
    }

    @Override
    public Object invoke(Object value) {
        onItemClick(((Number) value).intValue());
        return r1_2.a;
    }

    public PreviewItemClickNoOp() {
        super(1);
    }
}
