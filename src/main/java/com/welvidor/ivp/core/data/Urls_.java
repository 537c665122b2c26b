/*
 * Describes the Urls entity to ObjectBox: its names, seventeen properties (id, zoneId and fifteen
 * strings) with their positions and model IDs, the getter that reads the id, and the factory that
 * creates UrlsCursor. All values are static constants, and the interface methods hand them back
 * unchanged.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity [Urls].
 */
public final class Urls_ implements EntityInfo<Urls> {
    public static final String __DB_NAME = "Urls";

    /**
     * Entity ID 6 and the property IDs must match buildEntityUrls in MyObjectBox.
     */
    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "Urls";

    public static final Class<Urls> __ENTITY_CLASS = Urls.class;

    public static final CursorFactory<Urls> __CURSOR_FACTORY = new UrlsCursor.Factory();

    @Internal
    public static final UrlsIdGetter __ID_GETTER = new UrlsIdGetter();

    /**
     * Comes before the properties because each one is built with __INSTANCE as its owner, and
     * static fields initialise in declaration order. Placed later, it would still be null at that
     * point.
     */
    public static final Urls_ __INSTANCE = new Urls_();

    /**
     * The arguments are position, model property ID, Java type and name. The true flag and the
     * final string mark the ID property and give its database name.
     */
    public static final Property<Urls> id = new Property<>(__INSTANCE,
            0,
            1,
            long.class,
            "id",
            true,
            "id");

    /**
     * zoneId is the only int property; UrlsCursor writes it in the first int slot of its last
     * collect call.
     */
    public static final Property<Urls> zoneId = new Property<>(__INSTANCE,
            1,
            2,
            int.class,
            "zoneId");

    public static final Property<Urls> baseUrl = new Property<>(__INSTANCE,
            2,
            3,
            String.class,
            "baseUrl");

    public static final Property<Urls> gameNNUrl = new Property<>(__INSTANCE,
            3,
            4,
            String.class,
            "gameNNUrl");

    public static final Property<Urls> gameCCUrl = new Property<>(__INSTANCE,
            4,
            5,
            String.class,
            "gameCCUrl");

    public static final Property<Urls> gameRollerUrl = new Property<>(__INSTANCE,
            5,
            6,
            String.class,
            "gameRollerUrl");

    public static final Property<Urls> gameLootUrl = new Property<>(__INSTANCE,
            6,
            7,
            String.class,
            "gameLootUrl");

    public static final Property<Urls> gameWulinUrl = new Property<>(__INSTANCE,
            7,
            8,
            String.class,
            "gameWulinUrl");

    public static final Property<Urls> weixinUrl = new Property<>(__INSTANCE,
            8,
            9,
            String.class,
            "weixinUrl");

    public static final Property<Urls> newWeixinUrl = new Property<>(__INSTANCE,
            9,
            10,
            String.class,
            "newWeixinUrl");

    /**
     * From here on, model IDs do not follow positions. cdnUrl is position 10 with ID 15, staticUrl
     * 11 with 12, proxyUrl 12 with 16, imUrl 13 with 13, webSocketUrl 14 with 14, weimaiapi 15
     * with 17 and h5static 16 with 18. No property uses ID 11. The cursor writes by ID, so no ID
     * may be renumbered to match the order.
     */
    public static final Property<Urls> cdnUrl = new Property<>(__INSTANCE,
            10,
            15,
            String.class,
            "cdnUrl");

    public static final Property<Urls> staticUrl = new Property<>(__INSTANCE,
            11,
            12,
            String.class,
            "staticUrl");

    public static final Property<Urls> proxyUrl = new Property<>(__INSTANCE,
            12,
            16,
            String.class,
            "proxyUrl");

    public static final Property<Urls> imUrl = new Property<>(__INSTANCE,
            13,
            13,
            String.class,
            "imUrl");

    public static final Property<Urls> webSocketUrl = new Property<>(__INSTANCE,
            14,
            14,
            String.class,
            "webSocketUrl");

    public static final Property<Urls> weimaiapi = new Property<>(__INSTANCE,
            15,
            17,
            String.class,
            "weimaiapi");

    public static final Property<Urls> h5static = new Property<>(__INSTANCE,
            16,
            18,
            String.class,
            "h5static");

    /**
     * The order follows the positions 0 to 16, not the model IDs.
     */
    @SuppressWarnings("unchecked") public static final Property<Urls>[] __ALL_PROPERTIES = new Property[]{
            id,
            zoneId,
            baseUrl,
            gameNNUrl,
            gameCCUrl,
            gameRollerUrl,
            gameLootUrl,
            gameWulinUrl,
            weixinUrl,
            newWeixinUrl,
            cdnUrl,
            staticUrl,
            proxyUrl,
            imUrl,
            webSocketUrl,
            weimaiapi,
            h5static
    };

    /**
     * The plain id field is the key, so getIdProperty and UrlsIdGetter both refer to it.
     */
    public static final Property<Urls> __ID_PROPERTY = id;

    /**
     * UrlsCursor.getId goes through this getter, which reads the key from getId.
     */
    @Internal
    public static final class UrlsIdGetter implements IdGetter<Urls> {
        @Override
        public long getId(Urls object) {
            return object.getId();
        }
    }

    @Override
    public Property<Urls>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Urls> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Urls> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Urls> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Urls> getEntityClass() {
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
