/*
 * Describes the NewUser entity to ObjectBox: its name and entity ID, one Property per stored
 * field, and the hooks the store uses to build cursors and read ids. The store reaches the static
 * fields through the EntityInfo getters below, and queries can name the Property constants
 * directly. Each Property pairs an ordinal, which is its index in __ALL_PROPERTIES, with its
 * property ID in the stored model.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [NewUser].
 */
public final class NewUser_ implements EntityInfo<NewUser> {
    public static final String __DB_NAME = "NewUser";

    /**
     * Entity ID 1 and the property IDs must match buildEntityNewUser in MyObjectBox.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "NewUser";

    public static final Class<NewUser> __ENTITY_CLASS = NewUser.class;

    public static final CursorFactory<NewUser> __CURSOR_FACTORY = new NewUserCursor.Factory();

    @Internal
    public static final NewUserIdGetter __ID_GETTER = new NewUserIdGetter();

    /**
     * __INSTANCE must stay above the Property fields. Static fields initialise in source order,
     * and each Property constructor receives __INSTANCE, so a later position would hand them null.
     */
    public static final NewUser_ __INSTANCE = new NewUser_();

    /**
     * Ordinal 0 and property ID 1. The true flag marks this as the id property, stored under the
     * name "id".
     */
    public static final Property<NewUser> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    public static final Property<NewUser> userId = new Property<>(__INSTANCE,
            1,
            2,
            int.class,
            "userId");

    public static final Property<NewUser> registTime = new Property<>(__INSTANCE,
            2,
            3,
            long.class,
            "registTime");

    public static final Property<NewUser> newUser = new Property<>(__INSTANCE,
            3,
            4,
            boolean.class,
            "newUser");

    /**
     * Each property's ordinal is its index here, so the order must stay 0 to 3.
     */
    @SuppressWarnings("unchecked") public static final Property<NewUser>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            registTime,
            newUser
    };

    public static final Property<NewUser> __ID_PROPERTY = id;

    @Internal
    public static final class NewUserIdGetter implements IdGetter<NewUser> {
        @Override
        public long getId(NewUser object) {
            // Reads the public field directly, because NewUser has no getters. An id of 0 means
            // the object has not been stored yet.
            return object.id;
        }
    }

    @Override
    public Property<NewUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<NewUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<NewUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<NewUser> getEntityClass() {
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
