/*
 * Gives static access to the logged-in user, kept as a single ObjectBox User row with id 1 and
 * mirrored in AppPrefs.currentUser. saveLoginUser replaces the row after login. Each update method
 * loads row 1, changes one or two fields, puts it back and refreshes AppPrefs, and does nothing
 * when no row exists. Getters read from the store through getUser, which falls back to a new empty
 * User, so reads never face a null User.
 */
package app.session;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.common2.AppPrefs;
import app.util.Logger2;
import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.User;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户当前状态
 */
public class UserSession {

    public static void saveLoginUser(final JSONObject userObject, String account, String password, String openid, int accType) {
        // A null object leaves both the store and AppPrefs untouched.
        if (userObject != null) {
            User user = UserJsonMapper.fromJson(userObject);
            // Fixed id 1 is the row every other method reads and writes.
            user.setId(1L);
            user.setAccType(accType);
            user.setAccount(account);
            user.setOpenId(openid);
            // An empty or null password is not written. Because the old row is removed below, an
            // earlier stored password is not carried over; the new User keeps whatever default it
            // has.
            if (!TextUtils.isEmpty(password)) {
                user.setPassword(password);
            }
            String description = userObject.optString("returnDesc");
            JSONArray returnPrizeList = userObject.optJSONArray("returnPrizeList");
            user.setReturnDesc(description);
            // A missing prize list is stored as an empty string; otherwise the array's JSON text
            // is stored.
            user.setReturnArray(returnPrizeList == null ? "" : returnPrizeList.toString());
            user.setShareEmceeId(userObject.optString("shareEmceeId"));
            // An offlineMsgAuth of 0 turns notifications on. A missing key also reads as 0 and so
            // turns them on too.
            user.setPushNotification(userObject.optInt("offlineMsgAuth") == 0);
            Logger2.i(user.toString());

            io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
            // removeAll before put clears every other row, so only this user remains.
            userBox.removeAll();
            userBox.put(user);
            AppPrefs.currentUser = user;
        }
    }

    public static void saveUser(User user) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        // Stores the User under its own id. getUser reads only id 1, so a User with another id is
        // saved but not returned by getUser, although AppPrefs still points at it.
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static void updatePushNotification(boolean isOpen) {
        io.objectbox.Box<User> box = ObjectBoxHolder.getStore().boxFor(User.class);
        // The same load, change, put pattern is used by every update below. When there is no row,
        // nothing is stored and AppPrefs keeps its old value.
        User user = box.get(1L);
        if (user == null) {
            return;
        }
        user.setPushNotification(isOpen);
        box.put(user);
        AppPrefs.currentUser = user;
    }

    public static int getUid2() {
        // Maps a uid of 0 to -1, the value clearUser stores, so a zero uid and a cleared user both
        // read as -1. getUser runs twice, so this makes two store reads.
        return getUser().getUid() == 0 ? -1 : getUser().getUid();
    }

    public static String getNickName2() {
        // Each getter calls getUser afresh, so it costs a store lookup and sees the latest stored
        // value.
        return getUser().getNickName();
    }

    public static String getMediaUpUrl2() {
        return getUser().getMediaUpUrl();
    }

    public static String getRongIMToken2() {
        return getUser().getRongIMToken();
    }

    public static void updateRongImToken(String token) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setRongIMToken(token);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static void updatePeiPei(boolean peipei) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setPeiPei(peipei);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    /**
     * 更新用户手机号
     *
     * @param phoneNo 手机号
     */
    public static void updateMobileNo(String phoneNo) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setMobileNo(phoneNo);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static String getMobileNo2() {
        return getUser().getMobileNo();
    }

    public static String getUserSecretKey2() {
        return getUser().getUserSecretKey();
    }

    public static String getMobileRoomId2() {
        return getUser().getMobileRoomId();
    }

    public static boolean hasRecharged() {
        // Only a value of 1 counts as recharged.
        return getUser().getHasRecharged() == 1;
    }

    public static void markRecharged() {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        // Sets the value 1 that hasRecharged tests for.
        user.setHasRecharged(1);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static boolean isTwoWeekUser() {
        // Only a value of 1 counts.
        return getUser().getIs2WeekUser() == 1;
    }

    public static void updateRichLevel(int richValue) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setRichLevel(richValue);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static void updateVip(int vip) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setVip(vip);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    /**
     * 更新用户昵称
     *
     * @param nickname 用户昵称
     */
    public static void updateNickName(String nickname) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setNickName(nickname);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    /**
     * 更新用户头像
     *
     * @param avatarUrl 用户头像
     */
    public static void updateAvatar(String avatarUrl) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setAvatarUrl(avatarUrl);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static int getVip2() {
        return getUser().getVip();
    }

    public static void updateConchAmount(long conchAmount) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setConchAmount(conchAmount);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    /**
     * 更新我的金币数
     *
     * @param goldAmount 金币数
     */
    public static void updateVirtualCurrency(long goldAmount) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setVirtualCurrency(goldAmount);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    /**
     * 更新是否有微信礼金
     *
     * @param hasWxGift {@code true}:有，{@code false}:没有
     */
    public static void updateHasWxGift(boolean hasWxGift) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setHasWxGift(hasWxGift);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static void updateHide(int hide) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setHide(hide);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static void updatePassword(String password) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setPassword(password);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static String getImToken2() {
        return getUser().getImToken();
    }

    /**
     * 更新IM侧信息
     *
     * @param imToken im token
     * @param isAlias 是否别名
     */
    public static void updateImToken(String imToken, boolean isAlias) {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setImToken(imToken);
        // ImIdHelper reads the alias flag saved here to choose between etp-prefixed and plain ids
        // and service ids.
        user.setAlias(isAlias);
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static void clearReturnInfo() {
        io.objectbox.Box<User> userBox = ObjectBoxHolder.getStore().boxFor(User.class);
        User user = userBox.get(1L);
        if (user == null) {
            return;
        }
        user.setReturnDesc("");
        // Blanks the two fields that saveLoginUser filled from returnDesc and returnPrizeList.
        user.setReturnArray("");
        userBox.put(user);
        AppPrefs.currentUser = user;
    }

    public static void clear() {
        // Removes the row without touching AppPrefs.currentUser. That in-memory copy keeps the old
        // user, while getUser starts returning an empty User.
        ObjectBoxHolder.getStore().boxFor(User.class).removeAll();
    }

    @NonNull
    public static User getUser() {
        // Reads the store on every call. A missing row gives a fresh User that is not saved, so
        // changes made to it do not persist.
        User user = ObjectBoxHolder.getStore().boxFor(User.class).get(1L);
        if (user == null) {
            return new User();
        }
        return user;
    }



}
