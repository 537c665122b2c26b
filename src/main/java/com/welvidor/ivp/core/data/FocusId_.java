/*
 * Describes the FocusId entity to ObjectBox: entity id 18 and the properties id and userId. Their
 * property ids 1 and 2 match buildEntityFocusId in MyObjectBox. FocusIdCursor reads __ID_GETTER
 * and the userId property id from this class, while this class creates the cursor's factory as
 * __CURSOR_FACTORY. The two classes therefore depend on each other through static fields.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [FocusId].
 */
public final class FocusId_ implements EntityInfo<FocusId> {
    public static final String __DB_NAME = "FocusId";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "FocusId";

    public static final Class<FocusId> __ENTITY_CLASS = FocusId.class;

    public static final CursorFactory<FocusId> __CURSOR_FACTORY = new FocusIdCursor.Factory();

    @Internal
    public static final FocusIdIdGetter __ID_GETTER = new FocusIdIdGetter();

    /**
     * Must stay above the Property fields, which receive it as their owner during static
     * initialization.
     */
    public static final FocusId_ __INSTANCE = new FocusId_();

    /**
     * Ordinal 0, property id 1, type long; true flags it as the id property, and __ID_PROPERTY
     * refers to it.
     */
    public static final Property<FocusId> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    /**
     * FocusIdCursor.put tags the userId string it writes with this property id, 2.
     */
    public static final Property<FocusId> userId = new Property<>(__INSTANCE,
            1,
            2,
            String.class,
            "userId");

    /**
     * Ordinals index this array: id at 0, userId at 1.
     */
    @SuppressWarnings("unchecked") public static final Property<FocusId>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId
    };

    public static final Property<FocusId> __ID_PROPERTY = id;

    /**
     * Unlike the Car getter, this one goes through getId() rather than reading a field.
     */
    @Internal
    public static final class FocusIdIdGetter implements IdGetter<FocusId> {
        @Override
        public long getId(FocusId object) {
            return object.getId();
        }
    }

    @Override
    public Property<FocusId>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FocusId> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<FocusId> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<FocusId> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FocusId> getEntityClass() {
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
