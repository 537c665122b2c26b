/*
 * Stores a ShieldId in a single collect call that carries the userId string and the object id. The
 * call returns the id the store assigned, and put writes it back into the entity.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [ShieldId].
 */
public final class ShieldIdCursor extends Cursor<ShieldId> {
    private final static ShieldId_.ShieldIdIdGetter ID_GETTER = ShieldId_.__ID_GETTER;

    private final static int __ID_userId = ShieldId_.userId.id;

    @Internal
    public static final class Factory implements CursorFactory<ShieldId> {
        @Override
        public Cursor<ShieldId> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ShieldIdCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(ShieldId entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ShieldId entity) {
        String userId = entity.getUserId();
        int __id1 = userId != null ? __ID_userId : 0;
        // Flag 3 means first and complete together, which works because one string and the id fit
        // in one call. A null userId goes with ID 0 and is left out. For example, a new ShieldId
        // with id 0 comes back holding the store's new id, such as 4.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, userId, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public ShieldIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShieldId_.__INSTANCE, boxStore);
    }
}
