/*
 * Describes the ShutupUser entity to ObjectBox: its database and entity names, its three
 * properties with their model IDs, and the id getter and cursor factory the store uses to read
 * keys and build ShutupUserCursor instances. Every member is a static constant, and the interface
 * methods just return them.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [ShutupUser].
 */
public final class ShutupUser_ implements EntityInfo<ShutupUser> {
    public static final String __DB_NAME = "ShutupUser";

    /**
     * Entity ID 9 and the property IDs must match buildEntityShutupUser in MyObjectBox.
     */
    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "ShutupUser";

    public static final Class<ShutupUser> __ENTITY_CLASS = ShutupUser.class;

    public static final CursorFactory<ShutupUser> __CURSOR_FACTORY = new ShutupUserCursor.Factory();

    @Internal
    public static final ShutupUserIdGetter __ID_GETTER = new ShutupUserIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialise in declaration order, and each
     * Property takes __INSTANCE as its owner, which would still be null if it were declared later.
     */
    public static final ShutupUser_ __INSTANCE = new ShutupUser_();

    /**
     * The arguments are position, model property ID, Java type and name. The true flag marks this
     * as the ID property, and the last string is its database name.
     */
    public static final Property<ShutupUser> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    public static final Property<ShutupUser> roomId = new Property<>(__INSTANCE,
            1,
            2,
            String.class,
            "roomId");

    public static final Property<ShutupUser> shutupTimeMillis = new Property<>(__INSTANCE,
            2,
            3,
            long.class,
            "shutupTimeMillis");

    /**
     * Positions here match each property's first constructor argument, 0 to 2.
     */
    @SuppressWarnings("unchecked") public static final Property<ShutupUser>[] __ALL_PROPERTIES = new Property[]{
            id,
            roomId,
            shutupTimeMillis
    };

    public static final Property<ShutupUser> __ID_PROPERTY = id;

    /**
     * ShutupUserCursor keeps this getter in its ID_GETTER field and reads every key through it.
     */
    @Internal
    public static final class ShutupUserIdGetter implements IdGetter<ShutupUser> {
        @Override
        public long getId(ShutupUser object) {
            return object.getId();
        }
    }

    @Override
    public Property<ShutupUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShutupUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ShutupUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ShutupUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ShutupUser> getEntityClass() {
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
