/*
 * Writes ShutupUser objects into the ObjectBox store. The store builds cursors for a transaction
 * through Factory. put packs roomId and shutupTimeMillis into one native collect call, keyed by
 * the property IDs taken from ShutupUser_, then copies the resulting id back onto the object.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [ShutupUser].
 */
public final class ShutupUserCursor extends Cursor<ShutupUser> {
    private final static ShutupUser_.ShutupUserIdGetter ID_GETTER = ShutupUser_.__ID_GETTER;

    private final static int __ID_roomId = ShutupUser_.roomId.id;
    private final static int __ID_shutupTimeMillis = ShutupUser_.shutupTimeMillis.id;

    @Internal
    public static final class Factory implements CursorFactory<ShutupUser> {
        @Override
        public Cursor<ShutupUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ShutupUserCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(ShutupUser entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ShutupUser entity) {
        String roomId = entity.getRoomId();
        // A null roomId is sent with property ID 0, so the native call skips that property instead
        // of writing it.
        int __id1 = roomId != null ? __ID_roomId : 0;
        // Flag 3 marks this call as both first and complete, so it is the whole put. An id of 0
        // gets a new id from the store, and any other id is used as given.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, roomId, 0, null, 0, null, 0, null,
                __ID_shutupTimeMillis, entity.getShutupTimeMillis(), 0, 0L, 0, 0L, 0, 0, 0, 0,
                0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public ShutupUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShutupUser_.__INSTANCE, boxStore);
    }
}
