/*
 * Writes a User into the ObjectBox store as one object built up over eleven native collect calls,
 * and only the last call returns the id. The first five calls carry string pairs; the other six
 * carry numeric and flag values. Forty-three property IDs are copied from User_ when the class
 * loads, and every value is sent under its own ID. The returned id goes straight into the entity's
 * id field, so a later put of the same entity updates the same record.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity [User].
 */
public final class UserCursor extends Cursor<User> {
    /**
     * Shared by every cursor of this class; getId goes through it.
     */
    private final static User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;

    /**
     * Copied from User_ once, at class load. put passes these constants as labels, so a value sent
     * under the wrong constant lands in another property.
     */
    private final static int __ID_account = User_.account.id;
    private final static int __ID_accType = User_.accType.id;
    private final static int __ID_avatarUrl = User_.avatarUrl.id;
    private final static int __ID_charmLevel = User_.charmLevel.id;
    private final static int __ID_firstChargeTimes = User_.firstChargeTimes.id;
    private final static int __ID_followerUser = User_.followerUser.id;
    private final static int __ID_goodnum = User_.goodnum.id;
    private final static int __ID_guajiTimes = User_.guajiTimes.id;
    private final static int __ID_hasRecharged = User_.hasRecharged.id;
    private final static int __ID_imToken = User_.imToken.id;
    private final static int __ID_is2WeekUser = User_.is2WeekUser.id;
    private final static int __ID_is3DayUser = User_.is3DayUser.id;
    private final static int __ID_isAuthenticated = User_.isAuthenticated.id;
    private final static int __ID_isNewer = User_.isNewer.id;
    private final static int __ID_level = User_.level.id;
    private final static int __ID_liveHostNum = User_.liveHostNum.id;
    private final static int __ID_mediaUpUrl = User_.mediaUpUrl.id;
    private final static int __ID_mobileNo = User_.mobileNo.id;
    private final static int __ID_mobileRoomId = User_.mobileRoomId.id;
    private final static int __ID_myUrl = User_.myUrl.id;
    private final static int __ID_nickName = User_.nickName.id;
    private final static int __ID_openId = User_.openId.id;
    private final static int __ID_password = User_.password.id;
    private final static int __ID_richLevel = User_.richLevel.id;
    private final static int __ID_sessionId = User_.sessionId.id;
    private final static int __ID_shareEmceeId = User_.shareEmceeId.id;
    private final static int __ID_token = User_.token.id;
    private final static int __ID_type = User_.type.id;
    private final static int __ID_uid = User_.uid.id;
    private final static int __ID_uploadUrl = User_.uploadUrl.id;
    private final static int __ID_userSecretKey = User_.userSecretKey.id;
    private final static int __ID_vip = User_.vip.id;
    private final static int __ID_virtualCurrency = User_.virtualCurrency.id;
    private final static int __ID_wxToken = User_.wxToken.id;
    private final static int __ID_hide = User_.hide.id;
    private final static int __ID_returnDesc = User_.returnDesc.id;
    private final static int __ID_returnArray = User_.returnArray.id;
    private final static int __ID_rongIMToken = User_.rongIMToken.id;
    private final static int __ID_conchAmount = User_.conchAmount.id;
    private final static int __ID_alias = User_.alias.id;
    private final static int __ID_peiPei = User_.peiPei.id;
    private final static int __ID_hasWxGift = User_.hasWxGift.id;
    private final static int __ID_pushNotification = User_.pushNotification.id;

    /**
     * The store uses this factory to make a cursor for a transaction; cursor is the native handle,
     * which is passed on to the base Cursor.
     */
    @Internal
    public static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Delegates to User_'s ID getter rather than reading the field directly.
     */
    @Override
    public long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A string is paired with its property ID, or with 0 when it is null. An ID of 0 makes the
     * store skip that slot, so a null leaves the property unwritten rather than writing an empty
     * value. The first call passes flag 1 to open the object; each middle call passes flag 0 and
     * id 0 and adds to that same open object. The calls must therefore run in this order, on one
     * cursor, with nothing else in between.
     */
    @Override
    public long put(User entity) {
        String account = entity.getAccount();
        int __id1 = account != null ? __ID_account : 0;
        String avatarUrl = entity.getAvatarUrl();
        int __id2 = avatarUrl != null ? __ID_avatarUrl : 0;
        String imToken = entity.getImToken();
        int __id3 = imToken != null ? __ID_imToken : 0;
        String mediaUpUrl = entity.getMediaUpUrl();
        int __id4 = mediaUpUrl != null ? __ID_mediaUpUrl : 0;
        // Nineteen strings go in five calls, then the int, long and boolean values in long
        // slots. Only the last call, flag 2, carries the id.
        collect400000(cursor, 0, 1,
                __id1, account, __id2, avatarUrl, __id3, imToken, __id4, mediaUpUrl);

        String mobileNo = entity.getMobileNo();
        int __id5 = mobileNo != null ? __ID_mobileNo : 0;
        String mobileRoomId = entity.getMobileRoomId();
        int __id6 = mobileRoomId != null ? __ID_mobileRoomId : 0;
        String myUrl = entity.getMyUrl();
        int __id7 = myUrl != null ? __ID_myUrl : 0;
        String nickName = entity.getNickName();
        int __id8 = nickName != null ? __ID_nickName : 0;
        collect400000(cursor, 0, 0,
                __id5, mobileNo, __id6, mobileRoomId, __id7, myUrl, __id8, nickName);

        String openId = entity.getOpenId();
        int __id9 = openId != null ? __ID_openId : 0;
        String password = entity.getPassword();
        int __id10 = password != null ? __ID_password : 0;
        String sessionId = entity.getSessionId();
        int __id11 = sessionId != null ? __ID_sessionId : 0;
        String shareEmceeId = entity.getShareEmceeId();
        int __id12 = shareEmceeId != null ? __ID_shareEmceeId : 0;
        collect400000(cursor, 0, 0,
                __id9, openId, __id10, password, __id11, sessionId, __id12, shareEmceeId);

        String token = entity.getToken();
        int __id13 = token != null ? __ID_token : 0;
        String uploadUrl = entity.getUploadUrl();
        int __id14 = uploadUrl != null ? __ID_uploadUrl : 0;
        String userSecretKey = entity.getUserSecretKey();
        int __id15 = userSecretKey != null ? __ID_userSecretKey : 0;
        String wxToken = entity.getWxToken();
        int __id16 = wxToken != null ? __ID_wxToken : 0;
        collect400000(cursor, 0, 0,
                __id13, token, __id14, uploadUrl, __id15, userSecretKey, __id16, wxToken);

        String returnDesc = entity.getReturnDesc();
        int __id17 = returnDesc != null ? __ID_returnDesc : 0;
        String returnArray = entity.getReturnArray();
        int __id18 = returnArray != null ? __ID_returnArray : 0;
        String rongIMToken = entity.getRongIMToken();
        int __id19 = rongIMToken != null ? __ID_rongIMToken : 0;
        // Only three strings are left, so the fourth slot is filled with ID 0 and null, which the
        // store ignores.
        collect400000(cursor, 0, 0,
                __id17, returnDesc, __id18, returnArray, __id19, rongIMToken, 0, null);

        // These values carry their property IDs with no null check, so a 0 is stored as 0 rather
        // than skipped. Each call takes four pairs, and twenty values go in over five calls.
        collect004000(cursor, 0, 0,
                __ID_virtualCurrency, entity.getVirtualCurrency(),
                __ID_conchAmount, entity.getConchAmount(), __ID_accType, entity.getAccType(),
                __ID_charmLevel, entity.getCharmLevel());

        collect004000(cursor, 0, 0,
                __ID_firstChargeTimes, entity.getFirstChargeTimes(),
                __ID_followerUser, entity.getFollowerUser(), __ID_goodnum, entity.getGoodnum(),
                __ID_guajiTimes, entity.getGuajiTimes());

        // Values with is and has names go in here as plain numbers as they are, unlike the four
        // booleans in the final call, which are turned into 1 or 0 first.
        collect004000(cursor, 0, 0,
                __ID_hasRecharged, entity.getHasRecharged(),
                __ID_is2WeekUser, entity.getIs2WeekUser(), __ID_is3DayUser, entity.getIs3DayUser(),
                __ID_isAuthenticated, entity.getIsAuthenticated());

        collect004000(cursor, 0, 0,
                __ID_isNewer, entity.getIsNewer(), __ID_level, entity.getLevel(),
                __ID_liveHostNum, entity.getLiveHostNum(), __ID_richLevel, entity.getRichLevel());

        collect004000(cursor, 0, 0,
                __ID_type, entity.getType(), __ID_uid, entity.getUid(), __ID_vip, entity.getVip(),
                __ID_hide, entity.getHide());

        // The four booleans as 1 or 0.
        long __assignedId = collect004000(cursor, entity.id, 2,
                __ID_alias, entity.isAlias() ? 1L : 0L, __ID_peiPei, entity.isPeiPei() ? 1L : 0L,
                __ID_hasWxGift, entity.isHasWxGift() ? 1L : 0L,
                __ID_pushNotification, entity.isPushNotification() ? 1L : 0L);
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Binds to User_.__INSTANCE so that the base Cursor knows the entity's properties.
     */
    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }
}
