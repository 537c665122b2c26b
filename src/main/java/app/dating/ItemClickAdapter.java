package app.dating;

import r00.l_2;

import s00.n0_2;

import vz.r1_2;

/**
 * Unboxes the Number argument and forwards the int to the wrapped onItemClick. A non-Number
 * argument throws ClassCastException.
 */
public final class ItemClickAdapter extends n0_2 implements l_2 {
    private final l_2<Integer, r1_2> onItemClick;

    public ItemClickAdapter(l_2<? super Integer, r1_2> onItemClick) {
        super(1);
        this.onItemClick = (l_2<Integer, r1_2>) onItemClick;
    }

    public final void onItemClick_2(int it) {
        onItemClick.invoke(it);
    }

    @Override
    public Object invoke(Object object) {
        onItemClick_2(((Number) object).intValue());
        return r1_2.a;
    }
}
