/*
 * Stores one zone's set of server addresses as an ObjectBox entity: an int zoneId and fifteen
 * address strings under a long id. Each field has a getter and a setter, and there is no other
 * logic.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Server addresses for one zone.
 */
@Entity
public class Urls {
    /**
     * UrlsCursor.put writes the id assigned by the store back into this field. With 0, the store
     * picks a new id.
     */
    @Id
    private long id;
    /**
     * No uniqueness is declared on zoneId, so nothing in this entity stops two rows for the same
     * zone.
     */
    private int zoneId;
    /**
     * Every address field may be null. UrlsCursor sends a null string with property ID 0, so it is
     * not written.
     */
    private String baseUrl;
    private String gameNNUrl;
    private String gameCCUrl;
    private String gameRollerUrl;
    private String gameLootUrl;
    private String gameWulinUrl;
    private String weixinUrl;
    private String newWeixinUrl;
    /**
     * cdnUrl, staticUrl, proxyUrl and imUrl are written together in the third of UrlsCursor's four
     * collect calls.
     */
    private String cdnUrl;
    private String staticUrl;
    private String proxyUrl;
    private String imUrl;
    private String webSocketUrl;
    /**
     * weimaiapi and h5static lack the Url suffix the other fields carry, but they are stored like
     * the other strings.
     */
    private String weimaiapi;
    private String h5static;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * UrlsCursor reads each field through its getter when writing, so a renamed getter must be
     * renamed there too.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getGameNNUrl() {
        return gameNNUrl;
    }

    public void setGameNNUrl(String gameNNUrl) {
        this.gameNNUrl = gameNNUrl;
    }

    public String getGameCCUrl() {
        return gameCCUrl;
    }

    public void setGameCCUrl(String gameCCUrl) {
        this.gameCCUrl = gameCCUrl;
    }

    public String getGameRollerUrl() {
        return gameRollerUrl;
    }

    public void setGameRollerUrl(String gameRollerUrl) {
        this.gameRollerUrl = gameRollerUrl;
    }

    public String getGameLootUrl() {
        return gameLootUrl;
    }

    public void setGameLootUrl(String gameLootUrl) {
        this.gameLootUrl = gameLootUrl;
    }

    public String getGameWulinUrl() {
        return gameWulinUrl;
    }

    public void setGameWulinUrl(String gameWulinUrl) {
        this.gameWulinUrl = gameWulinUrl;
    }

    public String getWeixinUrl() {
        return weixinUrl;
    }

    public void setWeixinUrl(String weixinUrl) {
        this.weixinUrl = weixinUrl;
    }

    public String getNewWeixinUrl() {
        return newWeixinUrl;
    }

    public void setNewWeixinUrl(String newWeixinUrl) {
        this.newWeixinUrl = newWeixinUrl;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    public String getImUrl() {
        return imUrl;
    }

    public void setImUrl(String imUrl) {
        this.imUrl = imUrl;
    }

    public String getWebSocketUrl() {
        return webSocketUrl;
    }

    public void setWebSocketUrl(String webSocketUrl) {
        this.webSocketUrl = webSocketUrl;
    }

    public String getWeimaiapi() {
        return weimaiapi;
    }

    public void setWeimaiapi(String weimaiapi) {
        this.weimaiapi = weimaiapi;
    }

    public String getH5static() {
        return h5static;
    }

    public void setH5static(String h5static) {
        this.h5static = h5static;
    }
}
