/*
 * Writes SvgaCar objects into ObjectBox. Factory gives the store a cursor for a transaction. put
 * sends tips and carSn in one native call keyed by property IDs from SvgaCar_, then sets the
 * returned id on the object.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [SvgaCar].
 */
public final class SvgaCarCursor extends Cursor<SvgaCar> {
    private final static SvgaCar_.SvgaCarIdGetter ID_GETTER = SvgaCar_.__ID_GETTER;

    private final static int __ID_carSn = SvgaCar_.carSn.id;
    private final static int __ID_tips = SvgaCar_.tips.id;

    @Internal
    public static final class Factory implements CursorFactory<SvgaCar> {
        @Override
        public Cursor<SvgaCar> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SvgaCarCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(SvgaCar entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SvgaCar entity) {
        String tips = entity.getTips();
        // A null tips is sent with property ID 0, so it is left unwritten.
        int __id1 = tips != null ? __ID_tips : 0;
        // Flag 3 makes this both the first and the last call of the put. carSn fills the first
        // long slot, and every other slot carries ID 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, tips, 0, null, 0, null, 0, null, __ID_carSn, entity.getCarSn(), 0, 0L,
                0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public SvgaCarCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SvgaCar_.__INSTANCE, boxStore);
    }
}
