/*
 * Writes a UserCard into the ObjectBox store in two native collect calls: four nullable strings
 * first, then occupation, age and the id. Property IDs are copied from UserCard_ when the class
 * loads. A converter held by each cursor turns the photo list into one string. The id the store
 * returns is copied back onto the entity.
 */
package com.welvidor.ivp.core.data;

import java.util.List;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [UserCard].
 */
public final class UserCardCursor extends Cursor<UserCard> {
    private final static UserCard_.UserCardIdGetter ID_GETTER = UserCard_.__ID_GETTER;

    private final static int __ID_targetId = UserCard_.targetId.id;
    private final static int __ID_age = UserCard_.age.id;
    private final static int __ID_location = UserCard_.location.id;
    private final static int __ID_photoList = UserCard_.photoList.id;
    private final static int __ID_signature = UserCard_.signature.id;
    private final static int __ID_occupation = UserCard_.occupation.id;

    private final StringListConverter photoListConverter = new StringListConverter();

    @Internal
    public static final class Factory implements CursorFactory<UserCard> {
        @Override
        public Cursor<UserCard> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserCardCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(UserCard entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Each nullable value is paired with its property ID, or with 0 when it is null so that the
     * store skips it. Flag 1 on the first call starts the object, and flag 2 on the second call
     * completes it.
     */
    @Override
    public long put(UserCard entity) {
        String targetId = entity.getTargetId();
        int __id1 = targetId != null ? __ID_targetId : 0;
        String location = entity.getLocation();
        int __id2 = location != null ? __ID_location : 0;
        List<String> photoList = entity.getPhotoList();
        int __id3 = photoList != null ? __ID_photoList : 0;
        String signature = entity.getSignature();
        int __id4 = signature != null ? __ID_signature : 0;
        // photoList goes in as the converter's string; a null list sends property ID 0.
        collect400000(cursor, 0, 1,
                __id1, targetId, __id2, location,
                __id3, __id3 != 0 ? photoListConverter.convertToDatabaseValue(photoList) : null,
                __id4, signature);

        String occupation = entity.getOccupation();
        int __id5 = occupation != null ? __ID_occupation : 0;
        // Age is a primitive, so it always goes in under its ID, and a 0 is stored as 0; every
        // other slot passes ID 0. An entity id of 0 makes the store pick a new id, while an id
        // such as 5 overwrites stored card 5.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id5, occupation, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L,
                __ID_age, entity.getAge(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    public UserCardCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserCard_.__INSTANCE, boxStore);
    }
}
