/*
 * Plain entity with a getter and a setter per field. RemoteIMUserCursor reads every field through
 * the getters when it stores the object, and writes the assigned id back through setId. The String
 * fields have no default, so they start null, and the cursor leaves a null string out of the
 * stored object.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Profile of a chat partner, cached for the conversation list. The int flags (alias,
 * operator, isFriend, ...) hold 1 for yes and 0 for no.
 */
@Entity
public class RemoteIMUser {
    /**
     * An id of 0 marks an object that has not been stored. On put the store assigns an id and the
     * cursor writes it back, so a later put of the same object replaces that object instead of
     * adding another.
     */
    @Id
    private long id;
    private String userId;
    private String nickname;
    private String avatar;
    /**
     * Stored under property ID 18, although it sits fifth in field order; see RemoteIMUser_.
     */
    private String bgAvatar;
    private int level;
    private int richLevel;
    private int authentication;
    private int goodnum;
    private int vip;
    private int alias;
    /**
     * May be null like the other strings. The cursor sends it in a separate call, after the first
     * four strings.
     */
    private String targetId;
    private int closeness;
    private int cpLevel;
    private int operator;
    private int member;
    private int weiXinUser;
    /**
     * Stored with property ID 19, and isFriend below with property ID 20.
     */
    private int vipType;
    private int isFriend;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        // RemoteIMUserCursor.put calls this with the id the store returned.
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBgAvatar() {
        return bgAvatar;
    }

    public void setBgAvatar(String bgAvatar) {
        this.bgAvatar = bgAvatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public void setRichLevel(int richLevel) {
        this.richLevel = richLevel;
    }

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public int getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(int goodnum) {
        this.goodnum = goodnum;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getAlias() {
        return alias;
    }

    public void setAlias(int alias) {
        this.alias = alias;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getCloseness() {
        return closeness;
    }

    public void setCloseness(int closeness) {
        this.closeness = closeness;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getWeiXinUser() {
        return weiXinUser;
    }

    public void setWeiXinUser(int weiXinUser) {
        this.weiXinUser = weiXinUser;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }
}
