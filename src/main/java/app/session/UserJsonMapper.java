/*
 * Converts a login JSON object into a User, and resets the stored User to blank values. fromJson
 * only fills fields from the JSON. clearUser edits the stored row with id 1 in place, writes it
 * back and points AppPrefs.currentUser at it, so the row stays in the store with empty data.
 */
package app.session;

import app.common2.AppPrefs;
import app.util.Logger2;
import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.User;

import org.json.JSONObject;

public class UserJsonMapper {

    public static User fromJson(JSONObject jsonObject) {
        User user = new User();
        // optString, optInt and optLong do not throw on a missing key: absent strings become empty
        // and absent numbers become 0, so a partial object still yields a User.
        user.setAvatarUrl(jsonObject.optString("avatarUrl"));
        user.setGoodnum(jsonObject.optInt("goodnum"));
        user.setHasRecharged(jsonObject.optInt("hasRecharged"));
        // The IM token is not read from the JSON and always starts empty.
        // UserSession.updateImToken can set it.
        user.setImToken("");
        user.setIs2WeekUser(jsonObject.optInt("is2WeekUser"));
        user.setIs3DayUser(jsonObject.optInt("is3DayUser"));
        user.setIsAuthenticated(jsonObject.optInt("isAuthenticated"));
        user.setLevel(jsonObject.optInt("level"));
        user.setMediaUpUrl(jsonObject.optString("mediaUpUrl"));
        user.setMobileNo(jsonObject.optString("mobileNo"));
        // The JSON key here is mRoomId, which differs from the field name.
        user.setMobileRoomId(jsonObject.optString("mRoomId"));
        user.setNickName(jsonObject.optString("nickName"));
        user.setRichLevel(jsonObject.optInt("richLevel"));
        user.setSessionId(jsonObject.optString("sessionId"));
        user.setToken(jsonObject.optString("token"));
        user.setUid(jsonObject.optInt("uid"));
        user.setUserSecretKey(jsonObject.optString("userSecretKey"));
        user.setVirtualCurrency(jsonObject.optLong("virtualCurrency"));
        user.setVip(jsonObject.optInt("vip"));
        user.setHide(jsonObject.optInt("hide"));
        return user;
    }

    public static void clearUser() {
        Logger2.log("Update user: reset");
        io.objectbox.Box<User> box = ObjectBoxHolder.getStore().boxFor(User.class);
        // Only row 1 is touched, which is the id saveLoginUser gives the user. With no such row,
        // nothing is reset and AppPrefs keeps its old value.
        User user = box.get(1L);
        if (user == null) {
            return;
        }
        user.setAvatarUrl("");
        user.setGoodnum(0);
        user.setHasRecharged(0);
        user.setImToken("");
        user.setIs2WeekUser(0);
        user.setIs3DayUser(0);
        user.setIsAuthenticated(0);
        user.setLevel(0);
        user.setMediaUpUrl("");
        user.setMobileNo("");
        user.setMobileRoomId("");
        user.setNickName("");
        user.setRichLevel(0);
        user.setSessionId("");
        user.setToken("");
        // Uid becomes -1 rather than 0. getUid2 passes -1 through unchanged.
        user.setUid(-1);
        user.setUserSecretKey("");
        user.setVirtualCurrency(0L);
        user.setConchAmount(0L);
        user.setVip(0);
        // Account type resets to 1, not 0.
        user.setAccType(1);
        user.setAccount("");
        user.setOpenId("");
        user.setPassword("");
        user.setRongIMToken("");
        box.put(user);
        // Keeps the in-memory copy in step with the stored row.
        AppPrefs.currentUser = user;
    }
}
