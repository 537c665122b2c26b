/*
 * The API stand-in's mine tab, settings and account part (part of ApiStandIn): each user's balances
 * (the coins, diamonds and membership of ApiState.Account, as the wallet part keeps them), the do-not-disturb, stranger, location
 * and message-wall switches, the invitation code bound, the share earnings of inviting friends and
 * their withdrawals, and the mine tab's profile summaries
 * (ACID 1020, v1/user/basic), computed from what the stand-in holds. See the section "Mine, settings
 * and account" of stubs/server/ENDPOINTS.md.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MineApi {

    /** What the stand-in holds of one user beyond ApiState.Account. */
    static final class Mine {
        boolean disturb;
        boolean audioDisturb;
        boolean videoDisturb;
        // Refuses messages from strangers (harassSwitch 2 on, 1 off).
        boolean harass;
        boolean hideGeo;
        boolean hideWallGift;
        boolean hideWallRecharge;
        // The teenager-mode password while the mode is on, else null.
        String teenagerPassword;
        // Feedback sent: type, text, contact and the images' addresses (comma-separated).
        final List<String[]> feedbacks = new ArrayList<>();
        // Reports made: the reported uid, type, text and the images' addresses (comma-separated).
        final List<String[]> reports = new ArrayList<>();
        // What a call with this host costs per minute, in coins, until the host chooses.
        int videoPrice = VIDEO_PRICES.get(1);
        int audioPrice = AUDIO_PRICES.get(1);
        // Share earnings (yuan) not yet withdrawn, and the withdrawals made from them.
        double shareEarnings;
        final List<ShareWithdrawal> shareWithdrawals = new ArrayList<>();
    }

    record ShareWithdrawal(int amount, String phone, String time) {
    }

    // The prices per minute a host may choose from.
    static final List<Integer> VIDEO_PRICES = List.of(30, 50, 80, 100, 150);
    static final List<Integer> AUDIO_PRICES = List.of(10, 20, 30, 50);

    // ErrorObserver callers of ACID 2135: 501 the code was redeemed, 502 redeeming failed.
    static final int CODE_REDEEMED = 501;
    static final int CODE_FAILED = 502;
    // FeedbackViewModel (the report page) shows the message of a 100019 reply.
    static final int ALREADY_REPORTED = 100019;

    private final ApiState state;
    private final Map<Integer, Mine> mine = new HashMap<>();
    // Exchange codes: the coins each is worth, and the uid that redeemed it (0 while unused).
    final Map<String, Integer> exchangeCodes = new HashMap<>();
    private final Map<String, Integer> redeemedBy = new HashMap<>();

    // The visits to each user's profile (TasksApi), which the mine tab counts.
    private final TasksApi tasks;

    MineApi(ApiState state, TasksApi tasks) {
        this.state = state;
        this.tasks = tasks;
    }

    Mine of(int uid) {
        return mine.computeIfAbsent(uid, u -> new Mine());
    }

    /** The reply to a gateway ACID of this part, or null when the ACID is not one of them. */
    JsonObject gateway(int acid, JsonObject p, List<String> keys) {
        // ACID 1017 is also the follow list (ProfileApi): a password change is the one with oldpwd.
        if (acid == 1017 && !p.has("oldpwd")) {
            return null;
        }
        switch (acid) {
            case 1020:
            case 1017:
            case 2135:
            case 2171:
            case 2397:
            case 2398:
            case 2414:
                break;
            default:
                return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return reply(ApiStandIn.SESSION_INVALID, state.isKicked(keys) ? "this login has ended, log in again" : "not logged in", null);
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        switch (acid) {
            case 1020: return myInfo(caller);
            case 1017: return changePassword(p, caller);
            case 2135: return redeem(p, caller);
            case 2171: return bindPhone(p, caller);
            case 2397: return shareWithdraw(p, caller);
            case 2398: return shareWithdrawals(caller);
            default: return teenagerMode(p, of(caller.uid));
        }
    }

    /** The reply to a v1 path of this part, or null when the path is not one of them. */
    JsonObject answer(String path, JsonObject p, List<String> keys, String host) {
        switch (path) {
            case "v1/user/basic":
            case "v1/vip/getInfo":
            case "v1/alias/disturb/get":
            case "v1/alias/disturb/set":
            case "v1/disturb/setAudioDisturb":
            case "v1/disturb/setVideoDisturb":
            case "v1/user/harass/setup":
            case "v1/hidden/set/geo":
            case "v1/hidden/set/gift":
            case "v1/hidden/set/recharge":
            case "v1/invite/bind/code":
            case "v1/user/cancellation":
            case "v1/feedback/submit":
            case "v1/report/user":
            case "v1/charm/price":
            case "v1/charm/price/list":
            case "v1/charm/price/update":
                break;
            default:
                return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return state.isKicked(keys) ? reply(ApiStandIn.V1_KICKED, "this account was logged out", null)
                    : reply(ApiStandIn.V1_NOT_LOGGED_IN, "not logged in", null);
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        Mine m = of(caller.uid);
        switch (path) {
            case "v1/user/basic": return basic(caller, host);
            case "v1/vip/getInfo": return vipInfo(p, caller);
            case "v1/alias/disturb/get": return disturb(m);
            case "v1/alias/disturb/set": return flag(p, "disturb", v -> m.disturb = v);
            case "v1/disturb/setAudioDisturb": return flag(p, "isOpen", v -> m.audioDisturb = v);
            case "v1/disturb/setVideoDisturb": return flag(p, "isOpen", v -> m.videoDisturb = v);
            case "v1/user/harass/setup": return harass(p, m);
            case "v1/hidden/set/geo": return flag(p, "geoState", v -> m.hideGeo = v);
            case "v1/hidden/set/gift": return flag(p, "giftState", v -> m.hideWallGift = v);
            case "v1/hidden/set/recharge": return flag(p, "rechargeState", v -> m.hideWallRecharge = v);
            case "v1/user/cancellation": return cancelAccount(p, caller);
            case "v1/feedback/submit": return feedback(p, m);
            case "v1/report/user": return report(p, caller, m);
            case "v1/charm/price": return charge(caller, m);
            case "v1/charm/price/list": return chargeOptions(caller);
            case "v1/charm/price/update": return setCharge(p, caller, m);
            default: return bindInviteCode(p, caller);
        }
    }

    /** ACID 1020, what MineViewModel.parseUserInfo reads: levels (none kept here: 0, next -1), the mobile number. */
    private JsonObject myInfo(ApiState.Account caller) {
        JsonObject data = new JsonObject();
        for (String zero : new String[] {"achieveLevel", "level", "richLevel", "goodnum", "charmLevel", "levelamount", "levelscore",
                "currCharmValue", "vipChargeAmt", "realLoveNum"}) {
            data.addProperty(zero, 0);
        }
        for (String none : new String[] {"nextlevelamount", "nextlevelscore", "nextCharmValue", "nextVipChargeAmt"}) {
            data.addProperty(none, -1);
        }
        data.addProperty("vip", WalletApi.activeVipType(caller));
        data.addProperty("gender", caller.sex.equals("\u7537") ? 1 : caller.sex.equals("\u5973") ? 2 : 0);
        data.addProperty("isAuthentication", caller.userType != 0 ? 1 : 0);
        data.addProperty("pnotice", "");
        data.addProperty("mobileNo", caller.phone);
        data.addProperty("badgeIds", "");
        return reply(ApiStandIn.OK, "success", data);
    }

    /** ACID 1017: a new password for the caller, given the old one. */
    private JsonObject changePassword(JsonObject p, ApiState.Account caller) {
        if (!str(p, "oldpwd").equals(caller.password)) {
            return reply(ApiStandIn.WRONG_PASSWORD, "wrong password", null);
        }
        String password = str(p, "newpwd");
        if (password.length() < 6 || password.length() > 16) {
            return reply(ApiStandIn.REFUSED, "a password has 6 to 16 characters", null);
        }
        caller.password = password;
        return reply(ApiStandIn.OK, "success", new JsonObject());
    }

    /** ACID 2397: price yuan of the share earnings withdrawn to the account's Alipay; more than they hold is refused. */
    private JsonObject shareWithdraw(JsonObject p, ApiState.Account caller) {
        Mine m = of(caller.uid);
        int amount = number(p, "price");
        if (amount <= 0) {
            return reply(ApiStandIn.REFUSED, "no amount to withdraw", null);
        }
        if (amount > m.shareEarnings) {
            return reply(ApiStandIn.REFUSED, "\u53ef\u63d0\u73b0\u91d1\u989d\u4e0d\u8db3", null);
        }
        m.shareEarnings -= amount;
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        m.shareWithdrawals.add(0, new ShareWithdrawal(amount, caller.phone, time));
        return reply(ApiStandIn.OK, "success", new JsonObject());
    }

    /** ACID 2398: the users the caller invited, the share earnings held, and the withdrawals, newest first. */
    private JsonObject shareWithdrawals(ApiState.Account caller) {
        Mine m = of(caller.uid);
        JsonArray list = new JsonArray();
        for (ShareWithdrawal withdrawal : m.shareWithdrawals) {
            JsonObject item = new JsonObject();
            item.addProperty("amount", withdrawal.amount());
            item.addProperty("phone", withdrawal.phone());
            item.addProperty("time", withdrawal.time());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNum", state.accounts().stream().filter(a -> a.invitedBy == caller.uid).count());
        data.addProperty("curAmount", m.shareEarnings);
        data.add("list", list);
        return reply(ApiStandIn.OK, "success", data);
    }

    /** ACID 2135: an exchange code (key) adds its coins to the balance; each code is redeemed once. */
    private JsonObject redeem(JsonObject p, ApiState.Account caller) {
        String code = str(p, "key");
        Integer coins = exchangeCodes.get(code);
        if (coins == null) {
            return reply(CODE_FAILED, "unknown exchange code " + code, null);
        }
        if (redeemedBy.containsKey(code)) {
            return reply(CODE_REDEEMED, "exchange code " + code + " was redeemed", null);
        }
        redeemedBy.put(code, caller.uid);
        caller.coins += coins;
        JsonObject data = new JsonObject();
        data.addProperty("amount", caller.coins);
        return reply(ApiStandIn.OK, "success", data);
    }

    /** ACID 2171: binds the mobile number with the SMS code issued for it (ACID 2307). */
    private JsonObject bindPhone(JsonObject p, ApiState.Account caller) {
        String phone = str(p, "mobileNo");
        if (!phone.matches("\\+?\\d{5,15}")) {
            return reply(ApiStandIn.REFUSED, "mobile number '" + phone + "' is not valid", null);
        }
        ApiState.Account holder = state.accountByPhone(phone);
        if (holder != null && holder != caller) {
            return reply(ApiStandIn.REFUSED, "mobile number " + phone + " is bound to another account", null);
        }
        if (!state.useCode(phone, str(p, "mobileCode"))) {
            return reply(ApiStandIn.REFUSED, "wrong or expired code for " + phone, null);
        }
        state.bindPhone(caller, phone);
        JsonObject data = new JsonObject();
        data.addProperty("mobileNo", phone);
        return reply(ApiStandIn.OK, "success", data);
    }

    /** v1/user/profile/update as the nickname page sends it: a nickname no other account holds. */
    /** v1/user/cancellation: the caller's account, confirmed by its id, is deleted with all it held. */
    private JsonObject cancelAccount(JsonObject p, ApiState.Account caller) {
        if (number(p, "userId") != caller.uid) {
            return reply(ApiStandIn.REFUSED, "the id " + str(p, "userId") + " is not this account's", null);
        }
        mine.remove(caller.uid);
        state.removeAccount(caller.uid);
        return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
    }

    /**
     * ACID 2414, teenager mode: type 1 sets a four-digit password and turns the mode on, type 2
     * turns it off with that password.
     */
    private JsonObject teenagerMode(JsonObject p, Mine m) {
        String password = str(p, "password");
        switch (str(p, "type")) {
            case "1":
                if (m.teenagerPassword != null) {
                    return reply(ApiStandIn.REFUSED, "teenager mode is already on", null);
                }
                if (!password.matches("\\d{4}")) {
                    return reply(ApiStandIn.REFUSED, "the password has four digits", null);
                }
                m.teenagerPassword = password;
                break;
            case "2":
                if (m.teenagerPassword == null) {
                    return reply(ApiStandIn.REFUSED, "teenager mode is off", null);
                }
                if (!m.teenagerPassword.equals(password)) {
                    return reply(ApiStandIn.WRONG_PASSWORD, "wrong password", null);
                }
                m.teenagerPassword = null;
                break;
            default:
                return reply(ApiStandIn.REFUSED, "type must be 1 or 2", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("teenagerMode", m.teenagerPassword != null ? 1 : 0);
        return reply(ApiStandIn.OK, "success", data);
    }

    /** v1/feedback/submit: a type and a text, with a contact and the images uploaded for it. */
    private JsonObject feedback(JsonObject p, Mine m) {
        if (str(p, "type").isEmpty() || str(p, "content").isEmpty()) {
            return reply(ApiStandIn.REFUSED, "feedback needs a type and a text", null);
        }
        m.feedbacks.add(new String[] {str(p, "type"), str(p, "content"), str(p, "contact"), str(p, "images")});
        return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
    }

    /**
     * v1/report/user: another user reported with a type, a text and at least one image; a user is
     * reported once by each user.
     */
    private JsonObject report(JsonObject p, ApiState.Account caller, Mine m) {
        ApiState.Account reported = state.accountByUid(number(p, "reportedId"));
        if (reported == null || reported == caller) {
            return reply(ApiStandIn.REFUSED, "no user " + str(p, "reportedId") + " to report", null);
        }
        if (str(p, "type").isEmpty() || str(p, "content").isEmpty() || str(p, "images").isEmpty()) {
            return reply(ApiStandIn.REFUSED, "a report needs a type, a text and an image", null);
        }
        for (String[] earlier : m.reports) {
            if (earlier[0].equals(String.valueOf(reported.uid))) {
                return reply(ALREADY_REPORTED, "you have reported this user already", null);
            }
        }
        m.reports.add(new String[] {String.valueOf(reported.uid), str(p, "type"), str(p, "content"), str(p, "images")});
        return reply(ApiStandIn.V1_OK, "report received, it will be looked into", new JsonObject());
    }

    /** v1/charm/price: what a call with the calling host costs per minute. */
    private JsonObject charge(ApiState.Account caller, Mine m) {
        if (caller.userType == 0) {
            return reply(ApiStandIn.REFUSED, "only hosts charge for calls", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("videoPrice", m.videoPrice);
        data.addProperty("audioPrice", m.audioPrice);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/charm/price/list: the prices a host may choose from. */
    private JsonObject chargeOptions(ApiState.Account caller) {
        if (caller.userType == 0) {
            return reply(ApiStandIn.REFUSED, "only hosts charge for calls", null);
        }
        JsonObject data = new JsonObject();
        com.google.gson.JsonArray video = new com.google.gson.JsonArray();
        VIDEO_PRICES.forEach(video::add);
        com.google.gson.JsonArray audio = new com.google.gson.JsonArray();
        AUDIO_PRICES.forEach(audio::add);
        data.add("videoPrices", video);
        data.add("audioPrices", audio);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/charm/price/update: type 1 (video) or 2 (voice) and one of its allowed prices. */
    private JsonObject setCharge(JsonObject p, ApiState.Account caller, Mine m) {
        if (caller.userType == 0) {
            return reply(ApiStandIn.REFUSED, "only hosts charge for calls", null);
        }
        int price = number(p, "price");
        String type = str(p, "type");
        if (type.equals("1") && VIDEO_PRICES.contains(price)) {
            m.videoPrice = price;
        } else if (type.equals("2") && AUDIO_PRICES.contains(price)) {
            m.audioPrice = price;
        } else {
            return reply(ApiStandIn.REFUSED, "price " + str(p, "price") + " is not one of type " + type + "'s", null);
        }
        return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
    }

    /** v1/user/basic: the MyBasicInfoResponse of the caller. */
    private JsonObject basic(ApiState.Account caller, String host) {
        Mine m = of(caller.uid);
        JsonObject data = new JsonObject();
        data.addProperty("userId", caller.uid);
        data.addProperty("nickname", caller.nickname);
        data.addProperty("avatar", caller.avatar.isEmpty() || caller.avatar.startsWith("http") ? caller.avatar : "http://" + host + "/" + caller.avatar);
        data.addProperty("gender", caller.sex);
        data.addProperty("age", caller.age());
        data.addProperty("area", caller.city);
        data.addProperty("coinNum", caller.coins);
        data.addProperty("diamondNum", caller.diamonds);
        data.addProperty("member", WalletApi.activeVipType(caller) != 0 ? 1 : 0);
        data.addProperty("vipType", WalletApi.activeVipType(caller));
        data.addProperty("geoState", m.hideGeo ? 1 : 0);
        data.addProperty("harassSwitch", m.harass ? 2 : 1);
        data.addProperty("giftState", m.hideWallGift ? 1 : 0);
        data.addProperty("rechargeState", m.hideWallRecharge ? 1 : 0);
        // The invitation code can be bound once.
        data.addProperty("showInviteCodeEntry", caller.invitedBy == 0 ? 1 : 0);
        // Every account may invite friends (the app hides the entry for a restricted one).
        data.addProperty("showInviteEntrance", 1);
        data.addProperty("cashRatio", 100);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/vip/getInfo: the membership of the user asked for (the caller when userId is 0). */
    private JsonObject vipInfo(JsonObject p, ApiState.Account caller) {
        int uid = number(p, "userId");
        ApiState.Account user = uid == 0 ? caller : state.accountByUid(uid);
        if (user == null) {
            return reply(ApiStandIn.REFUSED, "no user " + uid, null);
        }
        int vipType = WalletApi.activeVipType(user);
        JsonObject data = new JsonObject();
        data.addProperty("isVip", vipType != 0 ? 1 : 0);
        data.addProperty("vipType", vipType);
        data.addProperty("endTime", vipType != 0 ? user.vipEnd : "");
        // The visits to the user's profile, and those since the user last opened the visitors list.
        TasksApi.Tasks t = tasks.of(user.uid);
        data.addProperty("viewNum", t.visits.size());
        data.addProperty("viewAdd", t.visits.size() - t.visitsSeen);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    private JsonObject disturb(Mine m) {
        JsonObject data = new JsonObject();
        data.addProperty("disturb", m.disturb ? 1 : 0);
        data.addProperty("audioDisturb", m.audioDisturb ? 1 : 0);
        data.addProperty("videoDisturb", m.videoDisturb ? 1 : 0);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** A switch sent as 1 (on) or 0 (off) under name. */
    private JsonObject flag(JsonObject p, String name, java.util.function.Consumer<Boolean> set) {
        String value = str(p, name);
        if (!value.equals("0") && !value.equals("1")) {
            return reply(ApiStandIn.REFUSED, name + " must be 0 or 1, got '" + value + "'", null);
        }
        set.accept(value.equals("1"));
        return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
    }

    private JsonObject harass(JsonObject p, Mine m) {
        String value = str(p, "harassSwitch");
        if (!value.equals("1") && !value.equals("2")) {
            return reply(ApiStandIn.REFUSED, "harassSwitch must be 1 or 2, got '" + value + "'", null);
        }
        m.harass = value.equals("2");
        return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
    }

    /** An invitation code is the uid of another account; an account binds one once. */
    private JsonObject bindInviteCode(JsonObject p, ApiState.Account caller) {
        String code = str(p, "inviteCode");
        ApiState.Account inviter = code.matches("\\d{1,9}") ? state.accountByUid(Integer.parseInt(code)) : null;
        if (inviter == null || inviter == caller) {
            return reply(ApiStandIn.REFUSED, "invitation code " + code + " does not exist", null);
        }
        if (caller.invitedBy != 0) {
            return reply(ApiStandIn.REFUSED, "an invitation code is already bound", null);
        }
        caller.invitedBy = inviter.uid;
        return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
    }

    private JsonObject reply(int code, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("responsestamp", state.responseStamp());
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    private static int number(JsonObject object, String name) {
        String value = str(object, name);
        return value.matches("\\d{1,9}") ? Integer.parseInt(value) : 0;
    }
}
