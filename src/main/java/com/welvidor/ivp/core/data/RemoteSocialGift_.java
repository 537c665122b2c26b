/*
 * Describes RemoteSocialGift to ObjectBox: its name and entity ID, one Property per field, the
 * cursor factory and the id getter. The property IDs here run from 1 to 6, each one more than its
 * ordinal. RemoteSocialGiftCursor sends every value under these IDs, so changing one redirects
 * that value in the stored model.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [RemoteSocialGift].
 */
public final class RemoteSocialGift_ implements EntityInfo<RemoteSocialGift> {
    public static final String __DB_NAME = "RemoteSocialGift";

    /**
     * Entity ID 25 and the property IDs must match buildEntityRemoteSocialGift in MyObjectBox.
     */
    public static final int __ENTITY_ID = 25;

    public static final String __ENTITY_NAME = "RemoteSocialGift";

    public static final Class<RemoteSocialGift> __ENTITY_CLASS = RemoteSocialGift.class;

    public static final CursorFactory<RemoteSocialGift> __CURSOR_FACTORY = new RemoteSocialGiftCursor.Factory();

    @Internal
    public static final RemoteSocialGiftIdGetter __ID_GETTER = new RemoteSocialGiftIdGetter();

    /**
     * Must precede the Property fields, which pass it to their constructors. Static fields
     * initialise top to bottom, so a later position would give them null.
     */
    public static final RemoteSocialGift_ __INSTANCE = new RemoteSocialGift_();

    /**
     * Ordinal 0 and property ID 1. The true flag marks the id property, stored as "id".
     */
    public static final Property<RemoteSocialGift> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    public static final Property<RemoteSocialGift> giftSn = new Property<>(__INSTANCE,
            1,
            2,
            int.class,
            "giftSn");

    /**
     * The only String property, so the cursor can send it in its first collect call alongside the
     * three ints.
     */
    public static final Property<RemoteSocialGift> giftName = new Property<>(__INSTANCE,
            2,
            3,
            String.class,
            "giftName");

    public static final Property<RemoteSocialGift> giftSendCur = new Property<>(__INSTANCE,
            3,
            4,
            int.class,
            "giftSendCur");

    public static final Property<RemoteSocialGift> weiXinType = new Property<>(__INSTANCE,
            4,
            5,
            int.class,
            "weiXinType");

    /**
     * Ordinal 5 and property ID 6, the last property of the entity.
     */
    public static final Property<RemoteSocialGift> notShowGift = new Property<>(__INSTANCE,
            5,
            6,
            boolean.class,
            "notShowGift");

    /**
     * Each array index must equal that property's ordinal, 0 to 5.
     */
    @SuppressWarnings("unchecked") public static final Property<RemoteSocialGift>[] __ALL_PROPERTIES = new Property[]{
            id,
            giftSn,
            giftName,
            giftSendCur,
            weiXinType,
            notShowGift
    };

    public static final Property<RemoteSocialGift> __ID_PROPERTY = id;

    @Internal
    public static final class RemoteSocialGiftIdGetter implements IdGetter<RemoteSocialGift> {
        @Override
        public long getId(RemoteSocialGift object) {
            // Reads through the Kotlin getter of id. An id of 0 means the gift has not been stored
            // yet.
            return object.getId();
        }
    }

    @Override
    public Property<RemoteSocialGift>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RemoteSocialGift> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<RemoteSocialGift> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<RemoteSocialGift> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RemoteSocialGift> getEntityClass() {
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
