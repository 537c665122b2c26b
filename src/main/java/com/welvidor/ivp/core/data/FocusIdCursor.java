/*
 * Writes FocusId entities into an ObjectBox store. The nested factory builds a cursor from a
 * transaction and a native cursor handle. put passes the entity's id and its single string field
 * to the native collect call, then stores the id the call returns back on the entity.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [FocusId].
 */
public final class FocusIdCursor extends Cursor<FocusId> {
    private final static FocusId_.FocusIdIdGetter ID_GETTER = FocusId_.__ID_GETTER;

    private final static int __ID_userId = FocusId_.userId.id;

    @Internal
    public static final class Factory implements CursorFactory<FocusId> {
        @Override
        public Cursor<FocusId> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FocusIdCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(FocusId entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FocusId entity) {
        String userId = entity.getUserId();
        // A property id of 0 marks the string slot as unused, so a null userId is left out of the
        // record rather than written.
        int __id1 = userId != null ? __ID_userId : 0;

        // Only the first string slot carries data; every other slot gets property id 0 and an
        // empty value, and the third argument is 3, as in NewUserCursor.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, userId, 0, null, 0, null,
                0, null, 0, 0L, 0, 0L,
                0, 0L, 0, 0, 0, 0,
                0, 0, 0, 0.0F,
                0, 0.0);
        // The caller's object keeps the id the store returned, the same value put gives back.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public FocusIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FocusId_.__INSTANCE, boxStore);
    }
}
