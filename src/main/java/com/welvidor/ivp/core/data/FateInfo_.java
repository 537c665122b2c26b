/*
 * Describes FateInfo to ObjectBox: the entity and database names, one Property per field, the
 * cursor factory and an id getter that calls getId(). Queries use these Property objects, and
 * FateInfoCursor keys every written value by their ids. So a property id changed here changes
 * where put stores that value.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [FateInfo].
 */
public final class FateInfo_ implements EntityInfo<FateInfo> {
    public static final String __DB_NAME = "FateInfo";

    /**
     * Entity ID 26 and the property IDs must match buildEntityFateInfo in MyObjectBox.
     */
    public static final int __ENTITY_ID = 26;

    public static final String __ENTITY_NAME = "FateInfo";

    public static final Class<FateInfo> __ENTITY_CLASS = FateInfo.class;

    public static final CursorFactory<FateInfo> __CURSOR_FACTORY = new FateInfoCursor.Factory();

    @Internal
    public static final FateInfoIdGetter __ID_GETTER = new FateInfoIdGetter();

    /**
     * Created before the Property fields, which pass it to their constructors; static fields
     * initialize in source order, so declaring it later would hand them null.
     */
    public static final FateInfo_ __INSTANCE = new FateInfo_();

    /**
     * For the id property, the arguments are the entity, ordinal 0, property id 1, the type, the
     * name, true to mark it as the id, and the database name.
     */
    public static final Property<FateInfo> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    /**
     * Here every property id is its ordinal plus one: logId has ordinal 1 and id 2, and updateTime
     * has ordinal 8 and id 9.
     */
    public static final Property<FateInfo> logId = new Property<>(__INSTANCE,
            1,
            2,
            int.class,
            "logId");

    public static final Property<FateInfo> ownerId = new Property<>(__INSTANCE,
            2,
            3,
            int.class,
            "ownerId");

    public static final Property<FateInfo> otherUserId = new Property<>(__INSTANCE,
            3,
            4,
            String.class,
            "otherUserId");

    public static final Property<FateInfo> nickName = new Property<>(__INSTANCE,
            4,
            5,
            String.class,
            "nickName");

    public static final Property<FateInfo> avatar = new Property<>(__INSTANCE,
            5,
            6,
            String.class,
            "avatar");

    public static final Property<FateInfo> content = new Property<>(__INSTANCE,
            6,
            7,
            String.class,
            "content");

    public static final Property<FateInfo> unreadCount = new Property<>(__INSTANCE,
            7,
            8,
            int.class,
            "unreadCount");

    public static final Property<FateInfo> updateTime = new Property<>(__INSTANCE,
            8,
            9,
            long.class,
            "updateTime");

    /**
     * Holds the properties in ordinal order, so index 3 is otherUserId, whose ordinal is 3.
     */
    @SuppressWarnings("unchecked") public static final Property<FateInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            logId,
            ownerId,
            otherUserId,
            nickName,
            avatar,
            content,
            unreadCount,
            updateTime
    };

    public static final Property<FateInfo> __ID_PROPERTY = id;

    /**
     * Reads the id from the entity; FateInfoCursor.getId goes through this getter, and a result of
     * 0 means the object has not been stored yet.
     */
    @Internal
    public static final class FateInfoIdGetter implements IdGetter<FateInfo> {
        @Override
        public long getId(FateInfo object) {
            return object.getId();
        }
    }

    @Override
    public Property<FateInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FateInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<FateInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<FateInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<FateInfo> getEntityClass() {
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
