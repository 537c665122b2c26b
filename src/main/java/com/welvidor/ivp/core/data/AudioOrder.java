/*
 * Keeps one audio call order as an ObjectBox entity, with private fields behind getters and
 * setters. AudioOrderCursor reads every value through these getters when it puts the object, and
 * stores the assigned row id back through setId.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * An audio call order with its expiry and the other party's name and avatar.
 */
@Entity
public class AudioOrder {
    /**
     * 0 means the order is not stored yet; after a put it holds the row id, so a second put
     * updates that row instead of adding a new one.
     */
    @Id
    private long id;
    /**
     * inviteId, formatTime, aliasId, avatar, nickname and receiverUserId may be null; the cursor
     * then writes no value for them.
     */
    private String inviteId;
    private long expireTime;
    private String formatTime;
    private String aliasId;
    private String avatar;
    private String nickname;
    private boolean anonymous;
    private int state;
    private String receiverUserId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getAliasId() {
        return aliasId;
    }

    public void setAliasId(String aliasId) {
        this.aliasId = aliasId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }
}
