/*
 * Carries one followed user's display fields as a mutable holder with a no-argument constructor
 * and a getter and setter per field. It can be filled field by field and read back unchanged,
 * since nothing is checked or derived.
 */
package com.welvidor.natives.ivp.common.bean.mainpage;

public class FollowInfo {
    private int goodnum;
    private String imageUrl;
    /**
     * isAuthentication and isFollowed are ints rather than booleans, so callers compare numbers;
     * any int is kept as given, and an unset field reads as 0.
     */
    private int isAuthentication;
    private int isFollowed;
    private int level;
    private int locationProvinceId;
    private String nickName;
    private int richLevel;
    /**
     * An unset uid reads as 0, the same as a stored 0, so this holder cannot tell the two apart.
     */
    private int uid;
    private int userLocation;
    /**
     * Like level and richLevel, vip is a plain int with no range enforced here.
     */
    private int vip;

    public int getGoodnum() {
        return goodnum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public int getLevel() {
        return level;
    }

    public int getLocationProvinceId() {
        return locationProvinceId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public int getUid() {
        return uid;
    }

    public int getUserLocation() {
        return userLocation;
    }

    public int getVip() {
        return vip;
    }

    public void setGoodnum(int goodnum) {
        this.goodnum = goodnum;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsAuthentication(int isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLocationProvinceId(int locationProvinceId) {
        this.locationProvinceId = locationProvinceId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRichLevel(int richLevel) {
        this.richLevel = richLevel;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserLocation(int userLocation) {
        this.userLocation = userLocation;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
