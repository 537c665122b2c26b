/*
 * Describes ShieldId to ObjectBox with two properties, id and userId. It also supplies the cursor
 * factory that builds ShieldIdCursor and the getter the store uses to read an object's id.
 * ShieldIdCursor takes the userId property ID from here when it writes.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [ShieldId].
 */
public final class ShieldId_ implements EntityInfo<ShieldId> {
    public static final String __DB_NAME = "ShieldId";

    /**
     * Entity ID 19 and property IDs 1 and 2 must match buildEntityShieldId in MyObjectBox.
     */
    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "ShieldId";

    public static final Class<ShieldId> __ENTITY_CLASS = ShieldId.class;

    public static final CursorFactory<ShieldId> __CURSOR_FACTORY = new ShieldIdCursor.Factory();

    @Internal
    public static final ShieldIdIdGetter __ID_GETTER = new ShieldIdIdGetter();

    /**
     * Must stay above id and userId, which pass it to their constructors. Java runs static
     * initialisers in source order, so a later position would give them null.
     */
    public static final ShieldId_ __INSTANCE = new ShieldId_();

    /**
     * Ordinal 0 and property ID 1. The true flag marks the id property, stored as "id".
     */
    public static final Property<ShieldId> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    /**
     * Ordinal 1 and property ID 2. The cursor sends userId values under this ID.
     */
    public static final Property<ShieldId> userId = new Property<>(__INSTANCE,
            1,
            2,
            String.class,
            "userId");

    /**
     * Array position equals ordinal, so this order must stay id, then userId.
     */
    @SuppressWarnings("unchecked") public static final Property<ShieldId>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId
    };

    public static final Property<ShieldId> __ID_PROPERTY = id;

    @Internal
    public static final class ShieldIdIdGetter implements IdGetter<ShieldId> {
        @Override
        public long getId(ShieldId object) {
            // An id of 0 means the object has not been stored yet.
            return object.getId();
        }
    }

    @Override
    public Property<ShieldId>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShieldId> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ShieldId> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ShieldId> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ShieldId> getEntityClass() {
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
