/*
 * Stores one saved sign-in account as an ObjectBox entity, with private fields behind plain
 * getters and setters. AccountInfoCursor reads each value through these getters when it puts the
 * object. It then writes the new row id back with setId, so the id field is what ties this object
 * to its stored row.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * An account saved on this device for signing in again. The password is kept as encrypted
 * bytes; loginToken is sent back on an automatic login.
 */
@Entity
public class AccountInfo {
    /**
     * 0 marks an object not yet stored; a put assigns the id and sets it here, and later puts with
     * that id overwrite the same row.
     */
    @Id
    private long id;
    private int userId;
    private String account;
    private byte[] password;
    private String avatar;
    private boolean isMobile;
    private String nickname;
    private long loginTime;
    private String openId;
    private String loginToken;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes this account.
     */
    public byte[] getPassword() {
        return password;
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isMobile() {
        return isMobile;
    }

    public void setMobile(boolean isMobile) {
        this.isMobile = isMobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }
}
