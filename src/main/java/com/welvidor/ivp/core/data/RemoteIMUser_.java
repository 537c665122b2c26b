/*
 * Tells ObjectBox how RemoteIMUser is stored: its entity name and ID, one Property per field, the
 * cursor factory and the id getter. Each Property carries two numbers, an ordinal that is its
 * index in __ALL_PROPERTIES and a property ID that names it in the stored model. The two numbers
 * agree for most fields, but not for bgAvatar, vipType and isFriend. RemoteIMUserCursor takes its
 * property IDs from these constants, so the IDs here decide which stored field each value lands
 * in.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [RemoteIMUser].
 */
public final class RemoteIMUser_ implements EntityInfo<RemoteIMUser> {
    public static final String __DB_NAME = "RemoteIMUser";

    /**
     * Entity ID 20 and the property IDs must match buildEntityRemoteIMUser in MyObjectBox.
     */
    public static final int __ENTITY_ID = 20;

    public static final String __ENTITY_NAME = "RemoteIMUser";

    public static final Class<RemoteIMUser> __ENTITY_CLASS = RemoteIMUser.class;

    /**
     * Every put of this entity gets its cursor through RemoteIMUserCursor.Factory.
     */
    public static final CursorFactory<RemoteIMUser> __CURSOR_FACTORY = new RemoteIMUserCursor.Factory();

    @Internal
    public static final RemoteIMUserIdGetter __ID_GETTER = new RemoteIMUserIdGetter();

    /**
     * Must stay before the Property fields. Static fields initialise in source order and each
     * Property constructor takes __INSTANCE, so below them it would still be null.
     */
    public static final RemoteIMUser_ __INSTANCE = new RemoteIMUser_();

    /**
     * Ordinal 0 and property ID 1. The true flag marks the id property, and "id" is its stored
     * name.
     */
    public static final Property<RemoteIMUser> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    public static final Property<RemoteIMUser> userId = new Property<>(__INSTANCE,
            1,
            2,
            String.class,
            "userId");

    public static final Property<RemoteIMUser> nickname = new Property<>(__INSTANCE,
            2,
            3,
            String.class,
            "nickname");

    public static final Property<RemoteIMUser> avatar = new Property<>(__INSTANCE,
            3,
            4,
            String.class,
            "avatar");

    /**
     * Ordinal 4 but property ID 18, the ID it was added with.
     */
    public static final Property<RemoteIMUser> bgAvatar = new Property<>(__INSTANCE,
            4,
            18,
            String.class,
            "bgAvatar");

    /**
     * From level through weiXinUser, ordinal and ID are equal, 5 to 16. The ID 18 of bgAvatar does
     * not shift them.
     */
    public static final Property<RemoteIMUser> level = new Property<>(__INSTANCE,
            5,
            5,
            int.class,
            "level");

    public static final Property<RemoteIMUser> richLevel = new Property<>(__INSTANCE,
            6,
            6,
            int.class,
            "richLevel");

    public static final Property<RemoteIMUser> authentication = new Property<>(__INSTANCE,
            7,
            7,
            int.class,
            "authentication");

    public static final Property<RemoteIMUser> goodnum = new Property<>(__INSTANCE,
            8,
            8,
            int.class,
            "goodnum");

    public static final Property<RemoteIMUser> vip = new Property<>(__INSTANCE,
            9,
            9,
            int.class,
            "vip");

    public static final Property<RemoteIMUser> alias = new Property<>(__INSTANCE,
            10,
            10,
            int.class,
            "alias");

    public static final Property<RemoteIMUser> targetId = new Property<>(__INSTANCE,
            11,
            11,
            String.class,
            "targetId");

    public static final Property<RemoteIMUser> closeness = new Property<>(__INSTANCE,
            12,
            12,
            int.class,
            "closeness");

    public static final Property<RemoteIMUser> cpLevel = new Property<>(__INSTANCE,
            13,
            13,
            int.class,
            "cpLevel");

    public static final Property<RemoteIMUser> operator = new Property<>(__INSTANCE,
            14,
            14,
            int.class,
            "operator");

    public static final Property<RemoteIMUser> member = new Property<>(__INSTANCE,
            15,
            15,
            int.class,
            "member");

    public static final Property<RemoteIMUser> weiXinUser = new Property<>(__INSTANCE,
            16,
            16,
            int.class,
            "weiXinUser");

    /**
     * Ordinal 17 but property ID 19. The cursor sends vipType values under 19, so this number must
     * keep matching the stored model.
     */
    public static final Property<RemoteIMUser> vipType = new Property<>(__INSTANCE,
            17,
            19,
            int.class,
            "vipType");

    /**
     * Ordinal 18 and property ID 20, the highest ID in use. The cursor sends this value in its
     * last collect call, together with the object id.
     */
    public static final Property<RemoteIMUser> isFriend = new Property<>(__INSTANCE,
            18,
            20,
            int.class,
            "isFriend");

    /**
     * A property's ordinal is its index in this array, so the order must follow the ordinals from
     * 0 to 18.
     */
    @SuppressWarnings("unchecked") public static final Property<RemoteIMUser>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            nickname,
            avatar,
            bgAvatar,
            level,
            richLevel,
            authentication,
            goodnum,
            vip,
            alias,
            targetId,
            closeness,
            cpLevel,
            operator,
            member,
            weiXinUser,
            vipType,
            isFriend
    };

    public static final Property<RemoteIMUser> __ID_PROPERTY = id;

    @Internal
    public static final class RemoteIMUserIdGetter implements IdGetter<RemoteIMUser> {
        @Override
        public long getId(RemoteIMUser object) {
            // Reads through the getter, since RemoteIMUser keeps its fields private. An id of 0
            // means the object has not been stored yet.
            return object.getId();
        }
    }

    @Override
    public Property<RemoteIMUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RemoteIMUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<RemoteIMUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<RemoteIMUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RemoteIMUser> getEntityClass() {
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
