/*
 * Describes the AccountInfo entity to ObjectBox: its names, the Property objects used by queries
 * and cursors, the cursor factory and the id getter. The store reads all of these through the
 * EntityInfo methods at the bottom, each of which returns one of the static fields.
 * AccountInfoCursor copies its property ids from here, so renumbering a property changes where its
 * put writes that value.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [AccountInfo].
 */
public final class AccountInfo_ implements EntityInfo<AccountInfo> {
    public static final String __DB_NAME = "AccountInfo";

    /**
     * Entity ID 2 and the property IDs must match buildEntityAccountInfo in MyObjectBox.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "AccountInfo";

    public static final Class<AccountInfo> __ENTITY_CLASS = AccountInfo.class;

    public static final CursorFactory<AccountInfo> __CURSOR_FACTORY = new AccountInfoCursor.Factory();

    @Internal
    public static final AccountInfoIdGetter __ID_GETTER = new AccountInfoIdGetter();

    /**
     * Declared before the Property fields because Java runs static initializers top to bottom;
     * moved below them, each Property would receive null as its entity.
     */
    public static final AccountInfo_ __INSTANCE = new AccountInfo_();

    /**
     * The arguments are the entity, the ordinal, the model property id, the Java type and the
     * name. For the id, the extra true marks it as the id property and the last argument is its
     * database name.
     */
    public static final Property<AccountInfo> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    /**
     * Ordinal 1 but property id 8: ids do not follow the ordinals, and cursor slots are keyed by
     * the id.
     */
    public static final Property<AccountInfo> userId = new Property<>(__INSTANCE,
            1,
            8,
            int.class,
            "userId");

    public static final Property<AccountInfo> account = new Property<>(__INSTANCE,
            2,
            2,
            String.class,
            "account");

    public static final Property<AccountInfo> password = new Property<>(__INSTANCE,
            3,
            3,
            byte[].class,
            "password");

    public static final Property<AccountInfo> avatar = new Property<>(__INSTANCE,
            4,
            4,
            String.class,
            "avatar");

    public static final Property<AccountInfo> isMobile = new Property<>(__INSTANCE,
            5,
            5,
            boolean.class,
            "isMobile");

    public static final Property<AccountInfo> nickname = new Property<>(__INSTANCE,
            6,
            6,
            String.class,
            "nickname");

    /**
     * loginTime, openId and loginToken take ids 9, 10 and 12, so 7 and 11 are not used by any
     * property here.
     */
    public static final Property<AccountInfo> loginTime = new Property<>(__INSTANCE,
            7,
            9,
            long.class,
            "loginTime");

    public static final Property<AccountInfo> openId = new Property<>(__INSTANCE,
            8,
            10,
            String.class,
            "openId");

    public static final Property<AccountInfo> loginToken = new Property<>(__INSTANCE,
            9,
            12,
            String.class,
            "loginToken");

    /**
     * Listed in ordinal order, so each property's second constructor argument is its index in this
     * array.
     */
    @SuppressWarnings("unchecked") public static final Property<AccountInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            account,
            password,
            avatar,
            isMobile,
            nickname,
            loginTime,
            openId,
            loginToken
    };

    public static final Property<AccountInfo> __ID_PROPERTY = id;

    @Internal
    public static final class AccountInfoIdGetter implements IdGetter<AccountInfo> {
        @Override
        public long getId(AccountInfo object) {
            return object.getId();
        }
    }

    @Override
    public Property<AccountInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AccountInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<AccountInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AccountInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<AccountInfo> getEntityClass() {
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
