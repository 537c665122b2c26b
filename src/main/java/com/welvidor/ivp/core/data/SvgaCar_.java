/*
 * Tells ObjectBox how SvgaCar is stored: its names, the three properties with their model IDs, the
 * id getter and the factory for SvgaCarCursor. All of these are held as static constants that the
 * interface methods return unchanged.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [SvgaCar].
 */
public final class SvgaCar_ implements EntityInfo<SvgaCar> {
    public static final String __DB_NAME = "SvgaCar";

    /**
     * Entity ID 21 and the property IDs must match buildEntitySvgaCar in MyObjectBox.
     */
    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "SvgaCar";

    public static final Class<SvgaCar> __ENTITY_CLASS = SvgaCar.class;

    public static final CursorFactory<SvgaCar> __CURSOR_FACTORY = new SvgaCarCursor.Factory();

    @Internal
    public static final SvgaCarIdGetter __ID_GETTER = new SvgaCarIdGetter();

    /**
     * Declared before the properties because each Property is built with __INSTANCE, and static
     * fields initialise top to bottom.
     */
    public static final SvgaCar_ __INSTANCE = new SvgaCar_();

    /**
     * Position 0 with model ID 1. The true flag and the repeated name mark it as the ID property,
     * stored under the name id.
     */
    public static final Property<SvgaCar> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    /**
     * SvgaCarCursor copies this ID 2 into its __ID_carSn, so put writes carSn under it.
     */
    public static final Property<SvgaCar> carSn = new Property<>(__INSTANCE,
            1,
            2,
            long.class,
            "carSn");

    public static final Property<SvgaCar> tips = new Property<>(__INSTANCE,
            2,
            3,
            String.class,
            "tips");

    /**
     * Same order as the positions 0, 1 and 2 given to the properties.
     */
    @SuppressWarnings("unchecked") public static final Property<SvgaCar>[] __ALL_PROPERTIES = new Property[]{
            id,
            carSn,
            tips
    };

    public static final Property<SvgaCar> __ID_PROPERTY = id;

    /**
     * Reads the key straight from getId; SvgaCarCursor.getId delegates here.
     */
    @Internal
    public static final class SvgaCarIdGetter implements IdGetter<SvgaCar> {
        @Override
        public long getId(SvgaCar object) {
            return object.getId();
        }
    }

    @Override
    public Property<SvgaCar>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SvgaCar> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<SvgaCar> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SvgaCar> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<SvgaCar> getEntityClass() {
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
