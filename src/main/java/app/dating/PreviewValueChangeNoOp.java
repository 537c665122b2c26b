package app.dating;

import r00.l_2;

import s00.n0_2;

import vz.r1_2;

/**
 * Ignores the int it receives. The banner preview passes it as onItemClick, so taps in that
 * preview do nothing.
 */
public final class PreviewValueChangeNoOp extends n0_2 implements l_2 {
    public static final PreviewValueChangeNoOp INSTANCE = new PreviewValueChangeNoOp();

    public final void onValueChange(int it) {
    }

    @Override
    public Object invoke(Object value) {
        onValueChange(((Number) value).intValue());
        return r1_2.a;
    }

    public PreviewValueChangeNoOp() {
        super(1);
    }
}
