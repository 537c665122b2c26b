/*
 * Writes a Urls object into ObjectBox in four native calls. Three collect400000 calls carry four
 * address strings each, and a closing collect313311 carries the last three strings, zoneId and the
 * id. Flag 1 on the first call opens the put, and flag 0 on the next two adds to it. Flag 2 on the
 * last call closes the put and returns the id, which put writes back to the object. Property IDs
 * come from Urls_ through the static __ID_ fields.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [Urls].
 */
public final class UrlsCursor extends Cursor<Urls> {
    private final static Urls_.UrlsIdGetter ID_GETTER = Urls_.__ID_GETTER;

    /**
     * These are model property IDs, not positions. For example, __ID_cdnUrl is 15 even though
     * cdnUrl sits at position 10 in Urls_.
     */
    private final static int __ID_zoneId = Urls_.zoneId.id;
    private final static int __ID_baseUrl = Urls_.baseUrl.id;
    private final static int __ID_gameNNUrl = Urls_.gameNNUrl.id;
    private final static int __ID_gameCCUrl = Urls_.gameCCUrl.id;
    private final static int __ID_gameRollerUrl = Urls_.gameRollerUrl.id;
    private final static int __ID_gameLootUrl = Urls_.gameLootUrl.id;
    private final static int __ID_gameWulinUrl = Urls_.gameWulinUrl.id;
    private final static int __ID_weixinUrl = Urls_.weixinUrl.id;
    private final static int __ID_newWeixinUrl = Urls_.newWeixinUrl.id;
    private final static int __ID_cdnUrl = Urls_.cdnUrl.id;
    private final static int __ID_staticUrl = Urls_.staticUrl.id;
    private final static int __ID_proxyUrl = Urls_.proxyUrl.id;
    private final static int __ID_imUrl = Urls_.imUrl.id;
    private final static int __ID_webSocketUrl = Urls_.webSocketUrl.id;
    private final static int __ID_weimaiapi = Urls_.weimaiapi.id;
    private final static int __ID_h5static = Urls_.h5static.id;

    @Internal
    public static final class Factory implements CursorFactory<Urls> {
        @Override
        public Cursor<Urls> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UrlsCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(Urls entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Urls entity) {
        String baseUrl = entity.getBaseUrl();
        // A null string goes with property ID 0, which the native call skips. The same rule holds
        // for all fifteen strings.
        int __id1 = baseUrl != null ? __ID_baseUrl : 0;
        String gameNNUrl = entity.getGameNNUrl();
        int __id2 = gameNNUrl != null ? __ID_gameNNUrl : 0;
        String gameCCUrl = entity.getGameCCUrl();
        int __id3 = gameCCUrl != null ? __ID_gameCCUrl : 0;
        String gameRollerUrl = entity.getGameRollerUrl();
        int __id4 = gameRollerUrl != null ? __ID_gameRollerUrl : 0;
        // The key is 0 here because only the closing call carries the id.
        collect400000(cursor, 0, 1,
                __id1, baseUrl, __id2, gameNNUrl, __id3, gameCCUrl, __id4, gameRollerUrl);

        String gameLootUrl = entity.getGameLootUrl();
        int __id5 = gameLootUrl != null ? __ID_gameLootUrl : 0;
        String gameWulinUrl = entity.getGameWulinUrl();
        int __id6 = gameWulinUrl != null ? __ID_gameWulinUrl : 0;
        String weixinUrl = entity.getWeixinUrl();
        int __id7 = weixinUrl != null ? __ID_weixinUrl : 0;
        String newWeixinUrl = entity.getNewWeixinUrl();
        int __id8 = newWeixinUrl != null ? __ID_newWeixinUrl : 0;
        // Flag 0 continues the put started above without ending it.
        collect400000(cursor, 0, 0,
                __id5, gameLootUrl, __id6, gameWulinUrl, __id7, weixinUrl, __id8, newWeixinUrl);

        String cdnUrl = entity.getCdnUrl();
        int __id9 = cdnUrl != null ? __ID_cdnUrl : 0;
        String staticUrl = entity.getStaticUrl();
        int __id10 = staticUrl != null ? __ID_staticUrl : 0;
        String proxyUrl = entity.getProxyUrl();
        int __id11 = proxyUrl != null ? __ID_proxyUrl : 0;
        String imUrl = entity.getImUrl();
        int __id12 = imUrl != null ? __ID_imUrl : 0;
        collect400000(cursor, 0, 0,
                __id9, cdnUrl, __id10, staticUrl, __id11, proxyUrl, __id12, imUrl);

        String webSocketUrl = entity.getWebSocketUrl();
        int __id13 = webSocketUrl != null ? __ID_webSocketUrl : 0;
        String weimaiapi = entity.getWeimaiapi();
        int __id14 = weimaiapi != null ? __ID_weimaiapi : 0;
        String h5static = entity.getH5static();
        int __id15 = h5static != null ? __ID_h5static : 0;
        // Must be the last call, since flag 2 completes the put and returns the id. zoneId fills
        // the first int slot. The bytes slot, the long slots and every other unused slot are sent
        // with ID 0.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id13, webSocketUrl, __id14, weimaiapi, __id15, h5static, 0, null, 0, 0L, 0, 0L,
                0, 0L, __ID_zoneId, entity.getZoneId(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // For an object that came in with id 0, this gives it the id the store just assigned.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public UrlsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Urls_.__INSTANCE, boxStore);
    }
}
