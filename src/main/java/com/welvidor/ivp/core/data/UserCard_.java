/*
 * Describes the UserCard entity to ObjectBox: its name, its entity ID, the seven properties with
 * their property IDs and types, the ID getter and the cursor factory. UserCardCursor reads the id
 * field of each Property to label the values it writes, so the third constructor argument decides
 * where each value is stored. The EntityInfo methods below just hand back these static fields.
 */
package com.welvidor.ivp.core.data;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [UserCard].
 */
public final class UserCard_ implements EntityInfo<UserCard> {
    public static final String __DB_NAME = "UserCard";

    /**
     * Entity ID 22 and the property IDs must match buildEntityUserCard in MyObjectBox.
     */
    public static final int __ENTITY_ID = 22;

    public static final String __ENTITY_NAME = "UserCard";

    public static final Class<UserCard> __ENTITY_CLASS = UserCard.class;

    public static final CursorFactory<UserCard> __CURSOR_FACTORY = new UserCardCursor.Factory();

    @Internal
    public static final UserCardIdGetter __ID_GETTER = new UserCardIdGetter();

    /**
     * Must stay declared above the Property fields, because static fields are initialised in
     * textual order. Each Property is built with __INSTANCE, which would still be null if it were
     * declared below them.
     */
    public static final UserCard_ __INSTANCE = new UserCard_();

    /**
     * The ID property has property ID 6, not 1.
     */
    public static final Property<UserCard> id = new Property<>(__INSTANCE,
            0,
            6,
            long.class,
            "id",
            true,
            "id");

    /**
     * The second argument is the position in __ALL_PROPERTIES, from 0 to 6. The third is the
     * stored property ID, here 7, which need not follow that order.
     */
    public static final Property<UserCard> targetId = new Property<>(__INSTANCE,
            1,
            7,
            String.class,
            "targetId");

    public static final Property<UserCard> age = new Property<>(__INSTANCE,
            2,
            2,
            int.class,
            "age");

    public static final Property<UserCard> location = new Property<>(__INSTANCE,
            3,
            3,
            String.class,
            "location");

    /**
     * Stored as a String; StringListConverter turns the entity's List into it and back.
     */
    public static final Property<UserCard> photoList = new Property<>(__INSTANCE,
            4,
            4,
            String.class,
            "photoList",
            false,
            "photoList",
            StringListConverter.class,
            List.class);

    public static final Property<UserCard> signature = new Property<>(__INSTANCE,
            5,
            5,
            String.class,
            "signature");

    /**
     * Position 6 but property ID 8, so the cursor writes occupation under 8.
     */
    public static final Property<UserCard> occupation = new Property<>(__INSTANCE,
            6,
            8,
            String.class,
            "occupation");

    /**
     * The order follows the first constructor argument of each Property, with the ID property at
     * index 0.
     */
    @SuppressWarnings("unchecked") public static final Property<UserCard>[] __ALL_PROPERTIES = new Property[]{
            id,
            targetId,
            age,
            location,
            photoList,
            signature,
            occupation
    };

    public static final Property<UserCard> __ID_PROPERTY = id;

    /**
     * Reads the id through getId; UserCardCursor.getId goes through this getter.
     */
    @Internal
    public static final class UserCardIdGetter implements IdGetter<UserCard> {
        @Override
        public long getId(UserCard object) {
            return object.getId();
        }
    }

    /**
     * Hands out the same shared static array on every call.
     */
    @Override
    public Property<UserCard>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserCard> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<UserCard> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserCard> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserCard> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
}
