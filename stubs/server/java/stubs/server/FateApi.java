/*
 * The API stand-in's fate and social-entry endpoints (part of ApiStandIn, which dispatches to it):
 * seeking fate (v1/seek/...: seeks, the conversations they open, their messages, the seek filter and
 * the fate card), the same-birthday match (v1/matching/launch/age) and the couple-face match
 * (v1/matching/launch/lover). State is in memory; callers hold the ApiStandIn lock.
 * See stubs/server/ENDPOINTS.md, section "Fate and social entries".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FateApi {

    // Seeks a user may start and receive a day, without and with a fate card.
    static final int DAILY_SENDS = 1;
    static final int DAILY_SENDS_WITH_CARD = 5;
    static final int DAILY_RECEIVES = 3;
    static final int DAILY_RECEIVES_WITH_CARD = 10;
    // Without a fate card a user sends at most this many messages in a row that the other party has
    // not answered; the next one asks for the card (needFateCard).
    static final int FREE_UNANSWERED = 3;
    // A conversation in which each party has sent this many messages moves to the normal IM
    // conversation (logState 1: the fate page turns read-only).
    static final int FRIEND_MESSAGES = 5;
    static final int MIN_AGE = 18;
    static final int MAX_AGE = 80;

    static final class Seek {
        int id;
        int fromUid;
        String content;
        final List<Integer> receivers = new ArrayList<>();
    }

    static final class Message {
        int fromUid;
        int type;
        String content;
        Integer duration;
    }

    static final class Log {
        int logId;
        int seekerUid;
        int receiverUid;
        int logState;
        final List<Message> messages = new ArrayList<>();
        // How many messages each party has read, by uid.
        final Map<Integer, Integer> read = new HashMap<>();

        int other(int uid) {
            return uid == seekerUid ? receiverUid : seekerUid;
        }

        int sentBy(int uid) {
            int count = 0;
            for (Message message : messages) {
                if (message.fromUid == uid) count++;
            }
            return count;
        }
    }

    // The fate card's plans: id, days, price in yuan.
    private static final int[][] CARD_PLANS = {{1, 7, 30}, {2, 30, 98}, {3, 90, 268}};
    private static final String[][] CARD_PRIVILEGES = {
            {"\u6bcf\u65e5\u591a\u53d1\u8d77", "\u6bcf\u5929\u53ef\u53d1\u8d77 " + DAILY_SENDS_WITH_CARD + " \u6b21\u5bfb\u7f18"},
            {"\u6bcf\u65e5\u591a\u9886\u53d6", "\u6bcf\u5929\u53ef\u9886\u53d6 " + DAILY_RECEIVES_WITH_CARD + " \u6b21\u5bfb\u7f18"},
            {"\u4e0d\u9650\u56de\u590d", "\u5bf9\u65b9\u672a\u56de\u590d\u65f6\u4e5f\u53ef\u7ee7\u7eed\u56de\u590d"}};

    private final ApiState state;
    private final List<Seek> seeks = new ArrayList<>();
    private final Map<Integer, Log> logs = new LinkedHashMap<>();
    private final Map<Integer, int[]> conditions = new HashMap<>();
    private final Map<Integer, LocalDate> cardUntil = new HashMap<>();
    // Seeks started and received per uid, on the day of the key's date.
    private final Map<String, Integer> daily = new HashMap<>();
    private int nextSeekId = 1;
    private int nextLogId = 5001;

    FateApi(ApiState state) {
        this.state = state;
    }

    // Set-up calls (ApiStandIn's public methods).

    /** The account uid seeks fate with content, as its v1/seek/sendMsg would; the seek's id. */
    int addSeek(int uid, String content) {
        Seek seek = new Seek();
        seek.id = nextSeekId++;
        seek.fromUid = uid;
        seek.content = content;
        seeks.add(seek);
        return seek.id;
    }

    void setFateCard(int uid, int days) {
        cardUntil.put(uid, LocalDate.now().plusDays(days));
    }

    /**
     * The account uid sends text in the conversation logId, as its v1/seek/replyMsg would; the
     * signal (#FATE# and the message) that the IM server pushes to the other party.
     */
    String send(int uid, int logId, String text) {
        Log log = logs.get(logId);
        if (log == null || (uid != log.seekerUid && uid != log.receiverUid)) {
            throw new IllegalArgumentException("account " + uid + " is not in fate conversation " + logId);
        }
        Message message = add(log, uid, 1, text, null);
        return "#FATE#" + signal(log, message);
    }

    /** The messages of the conversation between the two accounts, oldest first, as "fromUid:type:content". */
    List<String> messages(int uidA, int uidB) {
        List<String> list = new ArrayList<>();
        for (Log log : logs.values()) {
            if (log.other(uidA) == uidB && (log.seekerUid == uidA || log.receiverUid == uidA)) {
                for (Message message : log.messages) {
                    list.add(message.fromUid + ":" + message.type + ":" + message.content);
                }
            }
        }
        return list;
    }

    // Endpoints.

    JsonObject answer(String path, JsonObject p, List<String> keys) {
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return state.isKicked(keys) ? error(ApiStandIn.V1_KICKED, "this account was logged out")
                    : error(ApiStandIn.V1_NOT_LOGGED_IN, "not logged in");
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        switch (path) {
            case "v1/seek/vipInfo": return vipInfo(caller);
            case "v1/seek/setup": return setup(p, caller);
            case "v1/seek/sendMsg": return sendSeek(p, caller);
            case "v1/seek/getMsg": return receiveSeek(caller);
            case "v1/seek/getList": return list(caller);
            case "v1/seek/getMsgDetail": return detail(p, caller);
            case "v1/seek/replyMsg": return reply(p, caller);
            case "v1/seek/deleteMsg": return delete(p, caller);
            case "v1/matching/launch/age": return sameBirth(caller);
            case "v1/matching/launch/lover": return coupleFace(caller);
            default: return error(ApiStandIn.NOT_SERVED, "path /" + path + " is not served by the API stand-in");
        }
    }

    private JsonObject vipInfo(ApiState.Account caller) {
        LocalDate until = card(caller.uid);
        JsonObject data = new JsonObject();
        data.addProperty("dayData", until != null ? DAILY_SENDS_WITH_CARD : DAILY_SENDS);
        data.addProperty("endTime", until != null ? until.toString() : "");
        data.addProperty("remainDayNum", until != null ? (int) (until.toEpochDay() - LocalDate.now().toEpochDay()) : 0);
        data.addProperty("remainReceiveNum", remainReceives(caller.uid));
        data.addProperty("remainSendNum", remainSends(caller.uid));
        data.add("seekCondition", condition(caller.uid));
        JsonArray plans = new JsonArray();
        for (int[] plan : CARD_PLANS) {
            JsonObject item = new JsonObject();
            item.addProperty("id", plan[0]);
            item.addProperty("dayNum", plan[1]);
            item.addProperty("price", plan[2]);
            plans.add(item);
        }
        data.add("seekVipConfig", plans);
        JsonArray privileges = new JsonArray();
        for (String[] privilege : CARD_PRIVILEGES) {
            JsonObject item = new JsonObject();
            item.addProperty("title", privilege[0]);
            item.addProperty("content", privilege[1]);
            privileges.add(item);
        }
        data.add("seekVipPrivilege", privileges);
        return ok(data);
    }

    private JsonObject setup(JsonObject p, ApiState.Account caller) {
        int min = integer(p, "minAge");
        int max = integer(p, "maxAge");
        if (min < MIN_AGE || max > MAX_AGE || min > max) {
            return error(ApiStandIn.REFUSED, "\u5e74\u9f84\u8303\u56f4\u5e94\u5728 " + MIN_AGE + " \u5230 " + MAX_AGE + " \u5c81\u4e4b\u95f4");
        }
        conditions.put(caller.uid, new int[] {min, max});
        return ok(condition(caller.uid));
    }

    private JsonObject sendSeek(JsonObject p, ApiState.Account caller) {
        String content = str(p, "content");
        if (content.isEmpty()) {
            return error(ApiStandIn.REFUSED, "\u5bfb\u7f18\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
        }
        if (remainSends(caller.uid) <= 0) {
            return error(ApiStandIn.REFUSED, "\u4eca\u5929\u7684\u53d1\u8d77\u6b21\u6570\u5df2\u7528\u5b8c");
        }
        count(caller.uid, "send");
        addSeek(caller.uid, content);
        JsonObject data = new JsonObject();
        data.addProperty("remainSendNum", remainSends(caller.uid));
        return ok(data);
    }

    /**
     * The oldest seek of an account of the other sex that the caller has not received yet, whose
     * seeker's age is in the caller's filter and the caller's age in the seeker's: it opens a
     * conversation whose first message is the seek.
     */
    private JsonObject receiveSeek(ApiState.Account caller) {
        if (remainReceives(caller.uid) <= 0) {
            return error(ApiStandIn.REFUSED, "\u4eca\u5929\u7684\u9886\u53d6\u6b21\u6570\u5df2\u7528\u5b8c");
        }
        for (Seek seek : seeks) {
            ApiState.Account seeker = state.accountByUid(seek.fromUid);
            if (seeker == null || seek.receivers.contains(caller.uid) || male(seeker.sex) == male(caller.sex)
                    || !fits(caller.uid, seeker) || !fits(seeker.uid, caller)) {
                continue;
            }
            seek.receivers.add(caller.uid);
            count(caller.uid, "receive");
            Log log = new Log();
            log.logId = nextLogId++;
            log.seekerUid = seeker.uid;
            log.receiverUid = caller.uid;
            logs.put(log.logId, log);
            add(log, seeker.uid, 1, seek.content, null);
            JsonObject data = new JsonObject();
            data.add("log", bean(log, caller.uid));
            data.addProperty("remainReceiveNum", remainReceives(caller.uid));
            return ok(data);
        }
        return error(ApiStandIn.REFUSED, "\u6682\u65f6\u6ca1\u6709\u65b0\u7684\u5bfb\u7f18\u6d88\u606f");
    }

    /** The caller's conversations, the latest first. */
    private JsonObject list(ApiState.Account caller) {
        List<Log> mine = new ArrayList<>();
        for (Log log : logs.values()) {
            if (log.seekerUid == caller.uid || log.receiverUid == caller.uid) {
                mine.add(0, log);
            }
        }
        JsonArray list = new JsonArray();
        for (Log log : mine) {
            list.add(bean(log, caller.uid));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** A conversation and its messages, the newest first; the caller has now read them all. */
    private JsonObject detail(JsonObject p, ApiState.Account caller) {
        Log log = party(p, caller);
        if (log == null) {
            return error(ApiStandIn.REFUSED, "\u4f1a\u8bdd\u4e0d\u5b58\u5728");
        }
        JsonObject data = new JsonObject();
        data.add("log", bean(log, caller.uid));
        log.read.put(caller.uid, log.messages.size());
        JsonArray list = new JsonArray();
        for (int i = log.messages.size() - 1; i >= 0; i--) {
            Message message = log.messages.get(i);
            ApiState.Account from = state.accountByUid(message.fromUid);
            JsonObject item = new JsonObject();
            item.addProperty("fromUserId", message.fromUid);
            item.addProperty("fromAvatar", from.avatar);
            item.addProperty("type", message.type);
            item.addProperty("content", message.content);
            if (message.duration != null) item.addProperty("duration", message.duration);
            list.add(item);
        }
        data.add("msgList", list);
        return ok(data);
    }

    private JsonObject reply(JsonObject p, ApiState.Account caller) {
        Log log = party(p, caller);
        if (log == null) {
            return error(ApiStandIn.REFUSED, "\u4f1a\u8bdd\u4e0d\u5b58\u5728");
        }
        int type = integer(p, "type");
        String content = str(p, "content");
        if (type < 1 || type > 4 || content.isEmpty()) {
            return error(ApiStandIn.REFUSED, "\u6d88\u606f\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
        }
        if (log.logState == 1) {
            return error(ApiStandIn.REFUSED, "\u8bf7\u5230\u79c1\u804a\u4e2d\u7ee7\u7eed\u804a\u5929");
        }
        JsonObject data = new JsonObject();
        if (card(caller.uid) == null && unanswered(log, caller.uid) >= FREE_UNANSWERED) {
            data.addProperty("needFateCard", 1);
            data.addProperty("logState", log.logState);
            return ok(data);
        }
        add(log, caller.uid, type, content, p.has("duration") ? integer(p, "duration") : null);
        log.read.put(caller.uid, log.messages.size());
        data.addProperty("needFateCard", 0);
        data.addProperty("logState", log.logState);
        return ok(data);
    }

    private JsonObject delete(JsonObject p, ApiState.Account caller) {
        Log log = party(p, caller);
        if (log == null) {
            return error(ApiStandIn.REFUSED, "\u4f1a\u8bdd\u4e0d\u5b58\u5728");
        }
        logs.remove(log.logId);
        return ok(new JsonObject());
    }

    /** Accounts of the other sex born on the caller's day of the year (month and day). */
    private JsonObject sameBirth(ApiState.Account caller) {
        LocalDate birthday = date(caller.birthday);
        if (birthday == null) {
            return error(ApiStandIn.REFUSED, "\u8bf7\u5148\u8bbe\u7f6e\u751f\u65e5");
        }
        JsonArray users = new JsonArray();
        for (ApiState.Account account : accounts()) {
            LocalDate other = date(account.birthday);
            if (account.uid != caller.uid && male(account.sex) != male(caller.sex) && other != null
                    && other.getMonthValue() == birthday.getMonthValue() && other.getDayOfMonth() == birthday.getDayOfMonth()) {
                users.add(user(account));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("birthday", birthday.format(DateTimeFormatter.ofPattern("MM-dd")));
        data.add("users", users);
        return ok(data);
    }

    /**
     * The account of the other sex with an avatar that is closest to the caller in age (the earliest
     * registered on a tie); its likeness falls 3 points a year of difference, from 99 down to 60.
     */
    private JsonObject coupleFace(ApiState.Account caller) {
        if (caller.avatar.isEmpty()) {
            return error(ApiStandIn.REFUSED, "\u8bf7\u5148\u4e0a\u4f20\u5934\u50cf");
        }
        ApiState.Account best = null;
        for (ApiState.Account account : accounts()) {
            if (account.uid != caller.uid && male(account.sex) != male(caller.sex) && !account.avatar.isEmpty()
                    && (best == null || Math.abs(account.age() - caller.age()) < Math.abs(best.age() - caller.age()))) {
                best = account;
            }
        }
        if (best == null) {
            return error(ApiStandIn.REFUSED, "\u6682\u65f6\u6ca1\u6709\u5339\u914d\u5230\u6709\u592b\u59bb\u76f8\u7684\u4eba");
        }
        JsonObject data = user(best);
        data.addProperty("similarity", Math.max(60, 99 - 3 * Math.abs(best.age() - caller.age())));
        return ok(data);
    }

    // Helpers.

    private Message add(Log log, int uid, int type, String content, Integer duration) {
        Message message = new Message();
        message.fromUid = uid;
        message.type = type;
        message.content = content;
        message.duration = duration;
        log.messages.add(message);
        if (log.sentBy(log.seekerUid) >= FRIEND_MESSAGES && log.sentBy(log.receiverUid) >= FRIEND_MESSAGES) {
            log.logState = 1;
        }
        return message;
    }

    /** Messages uid has sent since the other party's last one. */
    private static int unanswered(Log log, int uid) {
        int count = 0;
        for (int i = log.messages.size() - 1; i >= 0 && log.messages.get(i).fromUid == uid; i--) {
            count++;
        }
        return count;
    }

    /** The conversation named by logId when the caller is a party of it, else null. */
    private Log party(JsonObject p, ApiState.Account caller) {
        Log log = logs.get(integer(p, "logId"));
        return log != null && (log.seekerUid == caller.uid || log.receiverUid == caller.uid) ? log : null;
    }

    /** A conversation as uid sees it: the other party, the latest message and uid's unread count. */
    private JsonObject bean(Log log, int uid) {
        ApiState.Account other = state.accountByUid(log.other(uid));
        JsonObject bean = new JsonObject();
        bean.addProperty("logId", log.logId);
        bean.addProperty("otherUserId", other.uid);
        bean.addProperty("otherNickName", other.nickname);
        bean.addProperty("otherAvatar", other.avatar);
        bean.addProperty("otherMember", 0);
        bean.addProperty("otherVipType", 0);
        bean.addProperty("edgeFlag", card(other.uid) != null ? 1 : 0);
        bean.addProperty("logState", log.logState);
        Message last = log.messages.get(log.messages.size() - 1);
        bean.addProperty("content", last.type == 1 ? last.content : last.type == 2 ? "[\u8bed\u97f3]" : "[\u56fe\u7247]");
        int unread = 0;
        for (int i = log.read.getOrDefault(uid, 0); i < log.messages.size(); i++) {
            if (log.messages.get(i).fromUid != uid) unread++;
        }
        bean.addProperty("unreadCount", unread);
        return bean;
    }

    /** The IM signal body of a message (IMFateMessage's fields). */
    private JsonObject signal(Log log, Message message) {
        ApiState.Account from = state.accountByUid(message.fromUid);
        ApiState.Account to = state.accountByUid(log.other(message.fromUid));
        JsonObject body = new JsonObject();
        body.addProperty("content", message.content);
        body.addProperty("edgeFlag", card(from.uid) != null ? 1 : 0);
        body.addProperty("fromAvatar", from.avatar);
        body.addProperty("fromMember", 0);
        body.addProperty("fromNickName", from.nickname);
        body.addProperty("fromUserId", String.valueOf(from.uid));
        body.addProperty("fromUserType", from.userType);
        body.addProperty("fromVipType", 0);
        body.addProperty("logId", log.logId);
        body.addProperty("logState", log.logState);
        body.addProperty("logUserId", from.uid);
        body.addProperty("toAvatar", to.avatar);
        body.addProperty("toMember", 0);
        body.addProperty("toNickName", to.nickname);
        body.addProperty("toUserId", String.valueOf(to.uid));
        body.addProperty("toUserType", to.userType);
        body.addProperty("toVipType", 0);
        body.addProperty("type", message.type);
        if (message.duration != null) body.addProperty("duration", message.duration);
        return body;
    }

    private JsonObject user(ApiState.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.uid);
        user.addProperty("nickname", account.nickname);
        user.addProperty("avatar", account.avatar);
        user.addProperty("age", account.age());
        user.addProperty("birthday", account.birthday);
        return user;
    }

    private JsonObject condition(int uid) {
        int[] range = conditions.getOrDefault(uid, new int[] {MIN_AGE, MAX_AGE});
        JsonObject condition = new JsonObject();
        condition.addProperty("minAge", range[0]);
        condition.addProperty("maxAge", range[1]);
        return condition;
    }

    /** True when the account's age is in the filter of uid (any age without a filter). */
    private boolean fits(int uid, ApiState.Account account) {
        int[] range = conditions.get(uid);
        return range == null || (account.age() >= range[0] && account.age() <= range[1]);
    }

    private LocalDate card(int uid) {
        LocalDate until = cardUntil.get(uid);
        return until != null && !until.isBefore(LocalDate.now()) ? until : null;
    }

    private int remainSends(int uid) {
        return (card(uid) != null ? DAILY_SENDS_WITH_CARD : DAILY_SENDS) - daily.getOrDefault(uid + ":send:" + LocalDate.now(), 0);
    }

    private int remainReceives(int uid) {
        return (card(uid) != null ? DAILY_RECEIVES_WITH_CARD : DAILY_RECEIVES) - daily.getOrDefault(uid + ":receive:" + LocalDate.now(), 0);
    }

    private void count(int uid, String what) {
        daily.merge(uid + ":" + what + ":" + LocalDate.now(), 1, Integer::sum);
    }

    /** Every account: uids are handed out in order from 100001 and never reused. */
    private List<ApiState.Account> accounts() {
        List<ApiState.Account> accounts = new ArrayList<>();
        for (int uid = 100001; state.accountByUid(uid) != null; uid++) {
            accounts.add(state.accountByUid(uid));
        }
        return accounts;
    }

    /** Sex is "1" or "\u7537" for a man (the login pages send either form). */
    private static boolean male(String sex) {
        return sex.equals("1") || sex.equals("\u7537");
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject ok(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", ApiStandIn.V1_OK);
        reply.addProperty("message", "ok");
        reply.addProperty("responsestamp", state.responseStamp());
        reply.add("data", data);
        return reply;
    }

    private JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("responsestamp", state.responseStamp());
        return reply;
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonPrimitive() ? "" : value.getAsString().trim();
    }

    private static int integer(JsonObject object, String name) {
        try {
            return Integer.parseInt(str(object, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
