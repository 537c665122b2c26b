/*
 * Holds a user's profile as plain mutable state: identity and contact strings, follower counts,
 * levels, experience counters, currency, flags and the car and badge lists. Each field has one
 * getter and one setter that store and return values directly, with no checks or derived values.
 */
package com.welvidor.natives.ivp.common.bean.mainpage;

import java.util.ArrayList;

public class Profile {
    private String avatarUrl;
    private int fansNum;
    private int followNum;
    private int level;
    private String mobileNo;
    private String nickname;
    /**
     * RoomNotification and BadgeInfoList start with a capital letter, unlike the other fields.
     * Anything that maps data by field name sees those capitalised names, while the accessors
     * still read getRoomNotification and getBadgeInfoList.
     */
    private String RoomNotification;
    private int uid;
    private String uploadUrl;
    private int vip;
    /**
     * The currency and all six experience counters are longs, so they can exceed the int range
     * used by the counts and levels.
     */
    private long virtualCurrency;
    /**
     * Nothing here relates a value to its next threshold, such as richExp to nextRichExp. A caller
     * that derives progress by dividing by a next value must handle 0, which is what it reads when
     * unset.
     */
    private long nextRichExp;
    private long richExp;
    private long hostExp;
    private long vipExp;
    private long nextHostExp;
    private long nextVipExp;
    private int gender;
    /**
     * Null until setCarInfoList runs; the getter and setter share this list reference rather than
     * copying it.
     */
    private ArrayList<CarInfo> carInfoList;
    /**
     * Badges are bare Integer values, and the list is null until setBadgeInfoList runs.
     */
    private ArrayList<Integer> BadgeInfoList;
    /**
     * isAttention, isHost and isLive are read through isAttention(), isHost() and isLive() and
     * written through setAttention, setHost and setLive.
     */
    private boolean isAttention;
    private int goodNum;
    private boolean isHost;
    private int richLevel;
    private boolean isLive;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Returns the stored list itself, so edits made through it change this Profile.
     */
    public ArrayList<Integer> getBadgeInfoList() {
        return BadgeInfoList;
    }

    public ArrayList<CarInfo> getCarInfoList() {
        return carInfoList;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getGender() {
        return gender;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public long getHostExp() {
        return hostExp;
    }

    public int getLevel() {
        return level;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public long getNextHostExp() {
        return nextHostExp;
    }

    public long getNextRichExp() {
        return nextRichExp;
    }

    public long getNextVipExp() {
        return nextVipExp;
    }

    public String getNickname() {
        return nickname;
    }

    public long getRichExp() {
        return richExp;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public String getRoomNotification() {
        return RoomNotification;
    }

    public int getUid() {
        return uid;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public int getVip() {
        return vip;
    }

    public long getVipExp() {
        return vipExp;
    }

    public long getVirtualCurrency() {
        return virtualCurrency;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public boolean isHost() {
        return isHost;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBadgeInfoList(ArrayList<Integer> badgeInfoList) {
        BadgeInfoList = badgeInfoList;
    }

    /**
     * Stores the caller's list without copying it, so the caller's later edits show here; passing
     * null clears it.
     */
    public void setCarInfoList(ArrayList<CarInfo> carInfo) {
        carInfoList = carInfo;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public void setHostExp(long hostExp) {
        this.hostExp = hostExp;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNextHostExp(long nextHostExp) {
        this.nextHostExp = nextHostExp;
    }

    public void setNextRichExp(long nextRichExp) {
        this.nextRichExp = nextRichExp;
    }

    public void setNextVipExp(long nextVipExp) {
        this.nextVipExp = nextVipExp;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRichExp(long richExp) {
        this.richExp = richExp;
    }

    public void setRichLevel(int richLevel) {
        this.richLevel = richLevel;
    }

    public void setRoomNotification(String roomNotification) {
        RoomNotification = roomNotification;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipExp(long vipExp) {
        this.vipExp = vipExp;
    }

    public void setVirtualCurrency(long virtualCurrency) {
        this.virtualCurrency = virtualCurrency;
    }
}
