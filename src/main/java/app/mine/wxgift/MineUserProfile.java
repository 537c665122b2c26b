/*
 * Serializable bean that carries a user's profile as plain fields with matching getters and
 * setters. No accessor validates, converts or copies its value. Because the class implements
 * Serializable, every field must stay serializable, and writing out a non-empty carInfoList needs
 * CarInfo to be serializable too. No serialVersionUID is declared, so Java computes one from the
 * class shape. Adding or removing members changes that value, and streams written before such a
 * change no longer read back. Unset reference fields stay null and numeric fields stay 0.
 */
package app.mine.wxgift;

import com.welvidor.natives.ivp.common.bean.mainpage.CarInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class MineUserProfile implements Serializable {
   /**
    * Every field is public, so code can read or write it directly and bypass the accessors below.
    */
   public String avatarUrl;
   public String nickname;
   public String mobileNo;
   public String uploadUrl;
   /**
    * Held as a long, like each amount and experience field, while levels and counts are int.
    */
   public long conchAmount;
   public boolean live;
   public int level;
   /**
    * hostExp and nextHostExp are stored independently. Nothing here relates them to level or keeps
    * one below the other, so any such ordering is up to whoever sets them.
    */
   public long hostExp;
   public long nextHostExp;
   public int followNum;
   public int fansNum;
   public int goodNum;
   public boolean attention;
   public boolean host;
   /**
    * The getter and setter pass this list by reference. A caller that changes the returned list
    * changes this profile, and a list handed to the setter stays shared with the caller.
    */
   public ArrayList<Integer> badgeInfoList;
   public int uid;
   public int vip;
   /**
    * Same pattern as hostExp: vipExp and nextVipExp are separate longs beside the int vip, with no
    * link enforced between the three.
    */
   public long vipExp;
   public long nextVipExp;
   public long virtualCurrency;
   public int richLevel;
   /**
    * The rich and charm groups follow the same level, exp and next-exp layout, again with no check
    * between their values.
    */
   public long richExp;
   public long nextRichExp;
   public int charmLevel;
   public long charmExp;
   public long nextCharmExp;
   /**
    * Shared by reference like badgeInfoList; serializing this profile also serializes each CarInfo
    * element in the list.
    */
   public ArrayList<CarInfo> carInfoList;
   public int gender;
   public int familyId;
   public String roomNotification;
   public int familyNum;
   public int realLoveNum;
   public int achieveLevel;

   public int getAchieveLevel() {
      return this.achieveLevel;
   }

   public String getAvatarUrl() {
      return this.avatarUrl;
   }

   public ArrayList<Integer> getBadgeInfoList() {
      return this.badgeInfoList;
   }

   public ArrayList<CarInfo> getCarInfoList() {
      return this.carInfoList;
   }

   public long getCharmExp() {
      return this.charmExp;
   }

   public int getCharmLevel() {
      return this.charmLevel;
   }

   public long getConchAmount() {
      return this.conchAmount;
   }

   public int getFamilyId() {
      return this.familyId;
   }

   public int getFamilyNum() {
      return this.familyNum;
   }

   public int getFansNum() {
      return this.fansNum;
   }

   public int getFollowNum() {
      return this.followNum;
   }

   public int getGender() {
      return this.gender;
   }

   public int getGoodNum() {
      return this.goodNum;
   }

   public long getHostExp() {
      return this.hostExp;
   }

   public int getLevel() {
      return this.level;
   }

   public String getMobileNo() {
      return this.mobileNo;
   }

   public long getNextCharmExp() {
      return this.nextCharmExp;
   }

   public long getNextHostExp() {
      return this.nextHostExp;
   }

   public long getNextRichExp() {
      return this.nextRichExp;
   }

   public long getNextVipExp() {
      return this.nextVipExp;
   }

   public String getNickname() {
      return this.nickname;
   }

   public int getRealLoveNum() {
      return this.realLoveNum;
   }

   public long getRichExp() {
      return this.richExp;
   }

   public int getRichLevel() {
      return this.richLevel;
   }

   public String getRoomNotification() {
      return this.roomNotification;
   }

   public int getUid() {
      return this.uid;
   }

   public String getUploadUrl() {
      return this.uploadUrl;
   }

   public int getVip() {
      return this.vip;
   }

   public long getVipExp() {
      return this.vipExp;
   }

   public long getVirtualCurrency() {
      return this.virtualCurrency;
   }

   public boolean isAttention() {
      return this.attention;
   }

   public boolean isHost() {
      return this.host;
   }

   public boolean isLive() {
      return this.live;
   }

   public void setAchieveLevel(int achieveLevel) {
      this.achieveLevel = achieveLevel;
   }

   public void setAttention(boolean attention) {
      this.attention = attention;
   }

   public void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
   }

   /**
    * Keeps the caller's list object itself, and null is accepted and later returned as null.
    */
   public void setBadgeInfoList(ArrayList<Integer> badgeInfoList) {
      this.badgeInfoList = badgeInfoList;
   }

   public void setCarInfoList(ArrayList<CarInfo> carInfo) {
      this.carInfoList = carInfo;
   }

   public void setCharmExp(long charmExp) {
      this.charmExp = charmExp;
   }

   public void setCharmLevel(int charmLevel) {
      this.charmLevel = charmLevel;
   }

   public void setConchAmount(long conchAmount) {
      this.conchAmount = conchAmount;
   }

   public void setFamilyId(int familyId) {
      this.familyId = familyId;
   }

   public void setFamilyNum(int familyNum) {
      this.familyNum = familyNum;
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
      this.host = host;
   }

   public void setHostExp(long hostExp) {
      this.hostExp = hostExp;
   }

   public void setLevel(int level) {
      this.level = level;
   }

   public void setLive(boolean live) {
      this.live = live;
   }

   public void setMobileNo(String mobileNo) {
      this.mobileNo = mobileNo;
   }

   public void setNextCharmExp(long nextCharmExp) {
      this.nextCharmExp = nextCharmExp;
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

   public void setRealLoveNum(int realLoveNum) {
      this.realLoveNum = realLoveNum;
   }

   public void setRichExp(long richExp) {
      this.richExp = richExp;
   }

   public void setRichLevel(int richLevel) {
      this.richLevel = richLevel;
   }

   public void setRoomNotification(String roomNotification) {
      this.roomNotification = roomNotification;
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
