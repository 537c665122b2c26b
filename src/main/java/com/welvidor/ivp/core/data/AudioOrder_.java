/*
 * Gives ObjectBox the AudioOrder entity's description: its names, Property objects, cursor factory
 * and id getter, each handed back by one of the EntityInfo methods at the end. AudioOrderCursor
 * copies its property ids from these Property objects, so they decide which slot each value of a
 * put goes to.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [AudioOrder].
 */
public final class AudioOrder_ implements EntityInfo<AudioOrder> {
    public static final String __DB_NAME = "AudioOrder";

    /**
     * Entity ID 15 and the property IDs must match buildEntityAudioOrder in MyObjectBox.
     */
    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "AudioOrder";

    public static final Class<AudioOrder> __ENTITY_CLASS = AudioOrder.class;

    public static final CursorFactory<AudioOrder> __CURSOR_FACTORY = new AudioOrderCursor.Factory();

    @Internal
    public static final AudioOrderIdGetter __ID_GETTER = new AudioOrderIdGetter();

    /**
     * Must stay above the Property fields, because they receive it in their constructors and Java
     * initializes static fields in declaration order.
     */
    public static final AudioOrder_ __INSTANCE = new AudioOrder_();

    /**
     * Constructor arguments are the entity, ordinal, model property id, Java type and name; true
     * flags the id property, and the last string is its database name.
     */
    public static final Property<AudioOrder> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    /**
     * From inviteId to nickname, each property id is its ordinal plus one.
     */
    public static final Property<AudioOrder> inviteId = new Property<>(__INSTANCE,
            1,
            2,
            String.class,
            "inviteId");

    public static final Property<AudioOrder> expireTime = new Property<>(__INSTANCE,
            2,
            3,
            long.class,
            "expireTime");

    public static final Property<AudioOrder> formatTime = new Property<>(__INSTANCE,
            3,
            4,
            String.class,
            "formatTime");

    public static final Property<AudioOrder> aliasId = new Property<>(__INSTANCE,
            4,
            5,
            String.class,
            "aliasId");

    public static final Property<AudioOrder> avatar = new Property<>(__INSTANCE,
            5,
            6,
            String.class,
            "avatar");

    public static final Property<AudioOrder> nickname = new Property<>(__INSTANCE,
            6,
            7,
            String.class,
            "nickname");

    /**
     * anonymous has ordinal 7 but property id 10, while state and receiverUserId keep ids equal to
     * their ordinals, 8 and 9.
     */
    public static final Property<AudioOrder> anonymous = new Property<>(__INSTANCE,
            7,
            10,
            boolean.class,
            "anonymous");

    public static final Property<AudioOrder> state = new Property<>(__INSTANCE,
            8,
            8,
            int.class,
            "state");

    public static final Property<AudioOrder> receiverUserId = new Property<>(__INSTANCE,
            9,
            9,
            String.class,
            "receiverUserId");

    /**
     * Ordered by ordinal, so each property's second constructor argument is its index here.
     */
    @SuppressWarnings("unchecked") public static final Property<AudioOrder>[] __ALL_PROPERTIES = new Property[]{
            id,
            inviteId,
            expireTime,
            formatTime,
            aliasId,
            avatar,
            nickname,
            anonymous,
            state,
            receiverUserId
    };

    public static final Property<AudioOrder> __ID_PROPERTY = id;

    /**
     * Returns the entity's own id field; 0 there means the order has no row yet.
     */
    @Internal
    public static final class AudioOrderIdGetter implements IdGetter<AudioOrder> {
        @Override
        public long getId(AudioOrder object) {
            return object.getId();
        }
    }

    @Override
    public Property<AudioOrder>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AudioOrder> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<AudioOrder> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AudioOrder> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<AudioOrder> getEntityClass() {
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
