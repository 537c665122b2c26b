/*
 * Gives ObjectBox the layout of UnreadConversationHint: its names, six properties with positions
 * and model IDs, the getter that reads the key, and the factory for UnreadConversationHintCursor.
 * getIdProperty and the id getter both point at latestMessageId, so any generic lookup of this
 * entity's id uses that value.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [UnreadConversationHint].
 */
public final class UnreadConversationHint_ implements EntityInfo<UnreadConversationHint> {
    public static final String __DB_NAME = "UnreadConversationHint";

    /**
     * Entity ID 24 and the property IDs must match buildEntityUnreadConversationHint in
     * MyObjectBox.
     */
    public static final int __ENTITY_ID = 24;

    public static final String __ENTITY_NAME = "UnreadConversationHint";

    public static final Class<UnreadConversationHint> __ENTITY_CLASS = UnreadConversationHint.class;

    public static final CursorFactory<UnreadConversationHint> __CURSOR_FACTORY = new UnreadConversationHintCursor.Factory();

    @Internal
    public static final UnreadConversationHintIdGetter __ID_GETTER = new UnreadConversationHintIdGetter();

    /**
     * Has to come before the properties, which take __INSTANCE as their owner and would see null
     * if it were declared after them.
     */
    public static final UnreadConversationHint_ __INSTANCE = new UnreadConversationHint_();

    /**
     * The ID property is latestMessageId, not id.
     */
    public static final Property<UnreadConversationHint> latestMessageId = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "latestMessageId",
            true,
            "latestMessageId");

    /**
     * sentTime through content take model IDs 2 to 6 in declaration order.
     * UnreadConversationHintCursor reads them into its __ID_ fields, so changing an ID here
     * changes where put writes the value.
     */
    public static final Property<UnreadConversationHint> sentTime = new Property<>(__INSTANCE,
            1,
            2,
            long.class,
            "sentTime");

    public static final Property<UnreadConversationHint> targetId = new Property<>(__INSTANCE,
            2,
            3,
            String.class,
            "targetId");

    public static final Property<UnreadConversationHint> avatar = new Property<>(__INSTANCE,
            3,
            4,
            String.class,
            "avatar");

    public static final Property<UnreadConversationHint> nickname = new Property<>(__INSTANCE,
            4,
            5,
            String.class,
            "nickname");

    public static final Property<UnreadConversationHint> content = new Property<>(__INSTANCE,
            5,
            6,
            String.class,
            "content");

    /**
     * Lists the properties in the order of their positions, 0 to 5, with the key first.
     */
    @SuppressWarnings("unchecked") public static final Property<UnreadConversationHint>[] __ALL_PROPERTIES = new Property[]{
            latestMessageId,
            sentTime,
            targetId,
            avatar,
            nickname,
            content
    };

    /**
     * Callers that ask this class for its ID property get latestMessageId.
     */
    public static final Property<UnreadConversationHint> __ID_PROPERTY = latestMessageId;

    @Internal
    public static final class UnreadConversationHintIdGetter implements IdGetter<UnreadConversationHint> {
        /**
         * Returns latestMessageId, which UnreadConversationHintCursor.getId hands to the store as
         * the key.
         */
        @Override
        public long getId(UnreadConversationHint object) {
            return object.getLatestMessageId();
        }
    }

    @Override
    public Property<UnreadConversationHint>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UnreadConversationHint> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<UnreadConversationHint> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UnreadConversationHint> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UnreadConversationHint> getEntityClass() {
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
