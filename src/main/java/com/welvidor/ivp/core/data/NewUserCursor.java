/*
 * Writes NewUser entities into an ObjectBox store through the native collect call, passing three
 * numeric fields and the entity id. It then copies the id the store returns onto the entity's id
 * field. The property ids are read once from NewUser_ into static constants.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [NewUser].
 */
public final class NewUserCursor extends Cursor<NewUser> {
    private final static NewUser_.NewUserIdGetter ID_GETTER = NewUser_.__ID_GETTER;

    private final static int __ID_userId = NewUser_.userId.id;
    private final static int __ID_registTime = NewUser_.registTime.id;
    private final static int __ID_newUser = NewUser_.newUser.id;

    @Internal
    public static final class Factory implements CursorFactory<NewUser> {
        @Override
        public Cursor<NewUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewUserCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(NewUser entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(NewUser entity) {
        // Four long slots are filled: registTime, userId widened from int, newUser as 1 or 0, and
        // a fourth given property id 0 and left unused.
        long __assignedId = collect004000(cursor, entity.id, 3,
                __ID_registTime, entity.registTime,
                __ID_userId, entity.userId,
                __ID_newUser, entity.newUser ? 1L : 0L,
                0, 0L);
        // put both returns and stores the assigned id, so the caller's object carries the id the
        // store chose.
        entity.id = __assignedId;
        return __assignedId;
    }

    public NewUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewUser_.__INSTANCE, boxStore);
    }
}
