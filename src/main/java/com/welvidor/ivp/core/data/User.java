/*
 * Holds the signed-in user's account data as an ObjectBox entity: login and identity values,
 * several tokens and the session id, levels and counters, two long balances and four boolean
 * switches. Each field has a plain getter and setter with no checks or derived values, so the
 * object reflects exactly what was last set on it.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * The signed-in user. UserSession keeps it as the single object with id 1.
 */
@Entity
public class User {
    /**
     * The store's key, and the only field not declared private. A put with 0 lets the store assign
     * a new id, while a put with a fixed non-zero id replaces the object already stored under that
     * id.
     */
    @Id
    long id;
    /**
     * account, nickName, mobileNo and the other string fields may be null; no setter here checks
     * or trims its value.
     */
    private String account;
    /**
     * accType and type are two separate ints, and setting one leaves the other unchanged.
     */
    private int accType;
    private String avatarUrl;
    /**
     * charmLevel, level and richLevel are independent ints, and no range is enforced on them here.
     */
    private int charmLevel;
    private int firstChargeTimes;
    private int followerUser;
    private int goodnum;
    private int guajiTimes;
    /**
     * hasRecharged, is2WeekUser, is3DayUser, isAuthenticated and isNewer are stored as int rather
     * than boolean, so callers compare numbers. This class does not define which numbers mean yes.
     */
    private int hasRecharged;
    /**
     * imToken, token, wxToken and rongIMToken are separate values: updating one changes none of
     * the others.
     */
    private String imToken;
    private int is2WeekUser;
    private int is3DayUser;
    private int isAuthenticated;
    private int isNewer;
    private int level;
    private int liveHostNum;
    /**
     * mediaUpUrl, myUrl and uploadUrl are address strings kept as given, with no check of their
     * form here.
     */
    private String mediaUpUrl;
    private String mobileNo;
    private String mobileRoomId;
    private String myUrl;
    private String nickName;
    private String openId;
    private String password;
    private int richLevel;
    private String sessionId;
    private String shareEmceeId;
    private String token;
    private int type;
    /**
     * uid is an int kept apart from id. The store keys this object by id, not by uid, so two
     * objects with equal uids are still separate rows.
     */
    private int uid;
    private String uploadUrl;
    private String userSecretKey;
    private int vip;
    /**
     * virtualCurrency is a long, unlike the int counters, so it can hold amounts above the int
     * limit of about 2.1 billion.
     */
    private long virtualCurrency;
    private String wxToken;
    /**
     * hide is an int like the other flags, not a boolean.
     */
    private int hide;
    private String returnDesc;
    /**
     * returnArray holds a single String, and this class does no parsing or splitting of it.
     */
    private String returnArray;
    private String rongIMToken;
    /**
     * conchAmount is a second long balance, independent of virtualCurrency.
     */
    private long conchAmount;
    /**
     * The four boolean fields default to false. Their getters use the is prefix, which gives the
     * name isHasWxGift for hasWxGift.
     */
    private boolean alias;
    private boolean peiPei;
    private boolean hasWxGift;
    private boolean pushNotification;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccType() {
        return accType;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getFirstChargeTimes() {
        return firstChargeTimes;
    }

    public void setFirstChargeTimes(int firstChargeTimes) {
        this.firstChargeTimes = firstChargeTimes;
    }

    public int getFollowerUser() {
        return followerUser;
    }

    public void setFollowerUser(int followerUser) {
        this.followerUser = followerUser;
    }

    public int getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(int goodnum) {
        this.goodnum = goodnum;
    }

    public int getGuajiTimes() {
        return guajiTimes;
    }

    public void setGuajiTimes(int guajiTimes) {
        this.guajiTimes = guajiTimes;
    }

    public int getHasRecharged() {
        return hasRecharged;
    }

    public void setHasRecharged(int hasRecharged) {
        this.hasRecharged = hasRecharged;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public int getIs2WeekUser() {
        return is2WeekUser;
    }

    public void setIs2WeekUser(int is2WeekUser) {
        this.is2WeekUser = is2WeekUser;
    }

    public int getIs3DayUser() {
        return is3DayUser;
    }

    public void setIs3DayUser(int is3DayUser) {
        this.is3DayUser = is3DayUser;
    }

    public int getIsAuthenticated() {
        return isAuthenticated;
    }

    public void setIsAuthenticated(int isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public int getIsNewer() {
        return isNewer;
    }

    public void setIsNewer(int isNewer) {
        this.isNewer = isNewer;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLiveHostNum() {
        return liveHostNum;
    }

    public void setLiveHostNum(int liveHostNum) {
        this.liveHostNum = liveHostNum;
    }

    public String getMediaUpUrl() {
        return mediaUpUrl;
    }

    public void setMediaUpUrl(String mediaUpUrl) {
        this.mediaUpUrl = mediaUpUrl;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileRoomId() {
        return mobileRoomId;
    }

    public void setMobileRoomId(String mobileRoomId) {
        this.mobileRoomId = mobileRoomId;
    }

    public String getMyUrl() {
        return myUrl;
    }

    public void setMyUrl(String myUrl) {
        this.myUrl = myUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public void setRichLevel(int richLevel) {
        this.richLevel = richLevel;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getShareEmceeId() {
        return shareEmceeId;
    }

    public void setShareEmceeId(String shareEmceeId) {
        this.shareEmceeId = shareEmceeId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getUserSecretKey() {
        return userSecretKey;
    }

    public void setUserSecretKey(String userSecretKey) {
        this.userSecretKey = userSecretKey;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVirtualCurrency() {
        return virtualCurrency;
    }

    public void setVirtualCurrency(long virtualCurrency) {
        this.virtualCurrency = virtualCurrency;
    }

    public String getWxToken() {
        return wxToken;
    }

    public void setWxToken(String wxToken) {
        this.wxToken = wxToken;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getReturnArray() {
        return returnArray;
    }

    public void setReturnArray(String returnArray) {
        this.returnArray = returnArray;
    }

    public String getRongIMToken() {
        return rongIMToken;
    }

    public void setRongIMToken(String rongIMToken) {
        this.rongIMToken = rongIMToken;
    }

    public long getConchAmount() {
        return conchAmount;
    }

    public void setConchAmount(long conchAmount) {
        this.conchAmount = conchAmount;
    }

    public boolean isAlias() {
        return alias;
    }

    public void setAlias(boolean alias) {
        this.alias = alias;
    }

    public boolean isPeiPei() {
        return peiPei;
    }

    public void setPeiPei(boolean peiPei) {
        this.peiPei = peiPei;
    }

    public boolean isHasWxGift() {
        return hasWxGift;
    }

    public void setHasWxGift(boolean hasWxGift) {
        this.hasWxGift = hasWxGift;
    }

    public boolean isPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(boolean pushNotification) {
        this.pushNotification = pushNotification;
    }
}
