/*
 * The API stand-in's visitors, membership, certification, greeting, gift, task and start-up dialog
 * part (part of ApiStandIn): who visited whom, each user's membership, real-person certification
 * and real-name record, custom greeting, WeChat gift, found gifts, tasks and sign-in, and what the
 * main page's start-up dialogs ask for, computed from what the stand-in holds. See the section
 * "Tasks, visitors and start-up dialogs" of stubs/server/ENDPOINTS.md.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class TasksApi {

    /** What the stand-in holds of one user for this part, beyond ApiState.Account. */
    static final class Tasks {
        // Visits to this user's profile, oldest first, and how many the user has seen on the visitors list.
        final List<Visit> visits = new ArrayList<>();
        int visitsSeen;
        // Real-person certification: 0 none, 1 passed, 2 not the person of the profile; the face
        // verification order last handed out and the results the app reported for it.
        int authentication;
        String faceOrder = "";
        final List<Integer> faceResults = new ArrayList<>();
        // Real-name record: auditStatus 0 none, 1 in review, 2 passed, 3 refused (with a remark).
        String realName = "";
        String cardId = "";
        String frontUrl = "";
        String backUrl = "";
        int auditStatus;
        String auditRemark = "";
        // The custom greeting a host set up: text, picture, voice clip and its seconds.
        String greetingText = "";
        String greetingImage = "";
        String greetingAudio = "";
        int greetingSeconds;
        // The WeChat id given for WeChat gifts ("" for none).
        String weiXin = "";
        // Sign-in: the last day signed and the days signed in a row up to it (a week's calendar).
        LocalDate lastSignIn;
        int signInStreak;
        // Members' free call minutes: the day last taken and the minutes held.
        LocalDate freeMinutesTaken;
        int freeMinutes;
        // Task rewards claimed: a daily task's id with its day, a novice task's id alone.
        final Set<String> claimed = new HashSet<>();
        // The new-host tasks whose award was taken, and the award (in the cash ratio's units) taken.
        final Set<Integer> hostTasksTaken = new HashSet<>();
        int hostTaskAward;
        // The time of the last login before the current one (null before the first login).
        LocalDateTime lastLogin;
        // Gift packages found for the user, and what received packages put in the user's stock.
        final List<FoundGift> foundGifts = new ArrayList<>();
        final Map<String, Integer> stock = new HashMap<>();
    }

    /** A gift package found for a user: what it holds (stuffType 1 is coins, paid into the balance). */
    record FoundGift(int pid, String name, int type, String stuffName, int stuffNums, int stuffType) {
    }

    /** One task of the task page, computed from what the stand-in holds of the user. */
    record Task(int id, String title, String desc, int had, int need, int award, int jump, boolean daily) {
    }

    /** A banner of the task dialog's activity page. */
    record Activity(int id, String title, String image, String url, boolean redPoint) {
    }

    // New-host task awards are counted in units of which CASH_RATIO make one yuan.
    static final int CASH_RATIO = 1800;
    static final int HOST_TASK_AWARD = 1080;
    // Coming back after this many days away earns the return prize (coins and free call minutes).
    static final int RETURN_DAYS = 7;
    static final int RETURN_COINS = 100;

    // Coins for each day of the week's sign-in calendar; members' free call minutes a day.
    static final int[] SIGN_IN_COINS = {10, 10, 20, 20, 30, 30, 50};
    static final int MEMBER_FREE_MINUTES = 5;

    final List<Activity> activities = new ArrayList<>();
    int nextGiftPid = 1001;

    record Visit(int visitorUid, long time) {
    }

    private final ApiState state;
    private final SocialApi social;
    private final Map<Integer, Tasks> tasks = new HashMap<>();

    TasksApi(ApiState state, SocialApi social) {
        this.state = state;
        this.social = social;
    }

    Tasks of(int uid) {
        return tasks.computeIfAbsent(uid, u -> new Tasks());
    }

    /** The reply to a gateway ACID of this part: the found gifts (2315) and receiving one (2316). */
    JsonObject gateway(int acid, JsonObject p, List<String> keys) {
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return reply(ApiStandIn.SESSION_INVALID, state.isKicked(keys) ? "this login has ended, log in again" : "not logged in", null);
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        Tasks t = of(caller.uid);
        JsonArray result = new JsonArray();
        if (acid == 2315) {
            for (FoundGift gift : t.foundGifts) {
                JsonObject bean = new JsonObject();
                bean.addProperty("pid", gift.pid());
                bean.addProperty("pName", gift.name());
                bean.addProperty("type", gift.type());
                result.add(bean);
            }
        } else {
            int pid = number(p, "pid", 0);
            FoundGift gift = t.foundGifts.stream().filter(g -> g.pid() == pid).findFirst().orElse(null);
            if (gift == null) {
                return reply(ApiStandIn.REFUSED, "no gift package " + pid + " to receive", null);
            }
            t.foundGifts.remove(gift);
            if (gift.stuffType() == 1) {
                caller.coins += gift.stuffNums();
            } else {
                t.stock.merge(gift.stuffName(), gift.stuffNums(), Integer::sum);
            }
            JsonObject stuff = new JsonObject();
            stuff.addProperty("stuffName", gift.stuffName());
            stuff.addProperty("stuffNums", gift.stuffNums());
            stuff.addProperty("stuffType", gift.stuffType());
            result.add(stuff);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return reply(ApiStandIn.OK, "success", data);
    }

    /** The reply to a v1 path of this part, or null when the path is not one of them. */
    JsonObject answer(String path, JsonObject p, List<String> keys, String host) {
        switch (path) {
            case "v1/user/basic":
            case "v1/vip/getVisitorList":
            case "v1/auth/getAuthParams":
            case "v1/auth/submitAuthResult":
            case "v1/user/auth/info":
            case "v1/user/auth/submit":
            case "v1/greeting/getCustom":
            case "v1/greeting/submitCustom":
            case "v1/user/checkWeiXinStatus":
            case "v1/user/bindWeiXin":
            case "v1/task/native/getInfo":
            case "v1/task/native/getAward":
            case "v1/task/native/check":
            case "v1/task/page/activityList":
            case "v1/sign/info":
            case "v1/sign/signIn":
            case "v1/sign/gain/free/minute":
            case "v1/user/greeting/popWindow":
            case "v1/user/greeting/hi/list":
            case "v1/user/greeting/status":
            case "v1/newTask/getPeiPeiNewUserTask":
            case "v1/newTask/receiveNewUserTask":
            case "v1/alias/mine":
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
        switch (path) {
            case "v1/user/basic": return basic(caller, host);
            case "v1/auth/getAuthParams": return faceOrder(caller);
            case "v1/auth/submitAuthResult": return faceResult(caller, p);
            case "v1/user/auth/info": return realNameInfo(caller);
            case "v1/user/auth/submit": return submitRealName(caller, p);
            case "v1/greeting/getCustom": return customGreeting(caller);
            case "v1/greeting/submitCustom": return submitCustomGreeting(caller, p);
            case "v1/user/checkWeiXinStatus": return weiXinStatus(caller);
            case "v1/user/bindWeiXin": return bindWeiXin(caller, p);
            case "v1/task/native/getInfo": return taskInfo(caller);
            case "v1/task/native/getAward": return claimTask(caller, p);
            case "v1/task/native/check": return taskPoint(caller);
            case "v1/task/page/activityList": return activityList();
            case "v1/sign/info": return signInInfo(caller);
            case "v1/sign/signIn": return signIn(caller);
            case "v1/sign/gain/free/minute": return takeFreeMinutes(caller);
            case "v1/user/greeting/popWindow": return popOrder(caller);
            case "v1/user/greeting/hi/list": return hiList(caller, host);
            case "v1/user/greeting/status": return greetingStatus(caller);
            case "v1/newTask/getPeiPeiNewUserTask": return hostTasks(caller);
            case "v1/newTask/receiveNewUserTask": return takeHostTask(caller, p);
            case "v1/alias/mine": return alias(caller);
            default: return visitors(caller, p, host);
        }
    }

    /** v1/user/basic: the caller's MyBasicInfoResponse, with this part's fields (addBasicFields). */
    private JsonObject basic(ApiState.Account caller, String host) {
        Tasks t = of(caller.uid);
        JsonObject data = new JsonObject();
        data.addProperty("userId", caller.uid);
        data.addProperty("nickname", caller.nickname);
        data.addProperty("avatar", absolute(caller.avatar, host));
        data.addProperty("gender", caller.sex);
        data.addProperty("age", caller.age());
        data.addProperty("area", caller.city);
        data.addProperty("coinNum", caller.coins);
        data.addProperty("member", WalletApi.activeVipType(caller) != 0 ? 1 : 0);
        data.addProperty("vipType", WalletApi.activeVipType(caller));
        addBasicFields(caller, data);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** The fields of the caller's basic info that this part holds. */
    void addBasicFields(ApiState.Account caller, JsonObject data) {
        Tasks t = of(caller.uid);
        data.addProperty("authentication", t.authentication);
        data.addProperty("realAuth", t.auditStatus);
        // Hosts set up a greeting of their own (the mine tab's custom greeting item).
        data.addProperty("autoDef", caller.userType != 0 ? 1 : 0);
        data.addProperty("weiXinUser", t.weiXin.isEmpty() ? 0 : 1);
    }

    /**
     * The WeChat gift state as WxGiftViewModel reads it: 0 not offered (no real-person
     * certification), 3 nothing given yet, 1 a WeChat id given (weiXin).
     */
    private int weiXinStatus(Tasks t) {
        return t.authentication != 1 ? 0 : t.weiXin.isEmpty() ? 3 : 1;
    }

    /** v1/user/checkWeiXinStatus: the caller's WeChat gift state and the WeChat id given. */
    private JsonObject weiXinStatus(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        JsonObject data = new JsonObject();
        data.addProperty("status", weiXinStatus(t));
        data.addProperty("weiXin", t.weiXin);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/user/bindWeiXin: the caller gives (or changes) the WeChat id that WeChat gifts go to. */
    private JsonObject bindWeiXin(ApiState.Account caller, JsonObject p) {
        Tasks t = of(caller.uid);
        String weiXin = str(p, "weiXin");
        if (weiXinStatus(t) == 0) {
            return reply(ApiStandIn.REFUSED, "WeChat gifts need the real-person certification", null);
        }
        if (!weiXin.matches("[A-Za-z][-_A-Za-z0-9]{5,19}")) {
            return reply(ApiStandIn.REFUSED, "'" + weiXin + "' is not a WeChat id", null);
        }
        t.weiXin = weiXin;
        JsonObject data = new JsonObject();
        data.addProperty("msg", "\u63d0\u4ea4\u6210\u529f");
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/greeting/getCustom: the caller's custom greeting; isEdit 1, as nothing waits for review here. */
    private JsonObject customGreeting(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        JsonObject data = new JsonObject();
        data.addProperty("text", t.greetingText);
        data.addProperty("imgUrl", t.greetingImage);
        data.addProperty("audioUrl", t.greetingAudio);
        data.addProperty("time", t.greetingSeconds);
        data.addProperty("isEdit", 1);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /**
     * v1/greeting/submitCustom: a host's greeting (text, imgUrl, audioUrl, time in s), which the
     * host's greetings from the social lists then send (SocialApi.customGreetings).
     */
    private JsonObject submitCustomGreeting(ApiState.Account caller, JsonObject p) {
        if (caller.userType == 0) {
            return reply(ApiStandIn.REFUSED, "only hosts set up a greeting of their own", null);
        }
        String text = str(p, "text");
        String audio = str(p, "audioUrl");
        int seconds = number(p, "time", 0);
        if (text.isEmpty()) {
            return reply(ApiStandIn.REFUSED, "the greeting has no text", null);
        }
        if (!audio.isEmpty() && seconds <= 0) {
            return reply(ApiStandIn.REFUSED, "a voice clip needs its seconds", null);
        }
        Tasks t = of(caller.uid);
        t.greetingText = text;
        t.greetingImage = str(p, "imgUrl");
        t.greetingAudio = audio;
        t.greetingSeconds = audio.isEmpty() ? 0 : seconds;
        social.customGreetings.put(caller.uid, text);
        return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
    }

    /** v1/auth/getAuthParams: a new face verification order for the caller, which the face SDK takes. */
    private JsonObject faceOrder(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        t.faceOrder = "face" + caller.uid + "-" + state.responseStamp();
        JsonObject data = new JsonObject();
        data.addProperty("faceId", Integer.toHexString(t.faceOrder.hashCode()));
        data.addProperty("orderNo", t.faceOrder);
        data.addProperty("wbappid", "app");
        data.addProperty("version", "1.0.0");
        data.addProperty("nonce", state.responseStamp());
        data.addProperty("userId", String.valueOf(caller.uid));
        data.addProperty("sign", Integer.toHexString((t.faceOrder + caller.uid).hashCode()));
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /**
     * v1/auth/submitAuthResult: what the face SDK told the app (result 1 passed, 0 not). It is kept
     * with the order; the certification itself follows the face vendor's own verdict, which does
     * not reach this stand-in (setRealPersonCertification stands for it).
     */
    private JsonObject faceResult(ApiState.Account caller, JsonObject p) {
        Tasks t = of(caller.uid);
        String result = str(p, "result");
        if (t.faceOrder.isEmpty()) {
            return reply(ApiStandIn.REFUSED, "no face verification order was handed out", null);
        }
        if (!result.equals("0") && !result.equals("1")) {
            return reply(ApiStandIn.REFUSED, "result must be 0 or 1, got '" + result + "'", null);
        }
        t.faceResults.add(Integer.parseInt(result));
        t.faceOrder = "";
        return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
    }

    /** v1/user/auth/info: the caller's real-name record. */
    private JsonObject realNameInfo(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        JsonObject info = new JsonObject();
        info.addProperty("realName", t.realName);
        info.addProperty("cardId", t.cardId);
        info.addProperty("frontUrl", t.frontUrl);
        info.addProperty("backUrl", t.backUrl);
        info.addProperty("auditStatus", t.auditStatus);
        info.addProperty("auditRemark", t.auditRemark);
        JsonObject data = new JsonObject();
        data.add("authInfo", info);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/user/auth/submit: a real-name record for review (name, ID number, both sides of the ID card). */
    private JsonObject submitRealName(ApiState.Account caller, JsonObject p) {
        Tasks t = of(caller.uid);
        String name = str(p, "realName");
        String cardId = str(p, "cardId");
        String front = str(p, "frontUrl");
        String back = str(p, "backUrl");
        if (t.auditStatus == 1 || t.auditStatus == 2) {
            return reply(ApiStandIn.REFUSED, t.auditStatus == 1 ? "the real-name record is in review" : "the real name is verified", null);
        }
        if (name.isEmpty() || front.isEmpty() || back.isEmpty()) {
            return reply(ApiStandIn.REFUSED, "name and both sides of the ID card are needed", null);
        }
        if (!validCardId(cardId)) {
            return reply(ApiStandIn.REFUSED, "ID number " + cardId + " is not valid", null);
        }
        t.realName = name;
        t.cardId = cardId;
        t.frontUrl = front;
        t.backUrl = back;
        t.auditStatus = 1;
        t.auditRemark = "";
        return reply(ApiStandIn.V1_OK, "\u63d0\u4ea4\u6210\u529f\uff0c\u8bf7\u7b49\u5f85\u5ba1\u6838", new JsonObject());
    }

    /** An ID number of 18 characters (or the old 15 digits): region digits, a real birth date not in the future, sequence and check character. */
    private static boolean validCardId(String id) {
        if (!id.matches("[1-9]\\d{16}[\\dxX]|[1-9]\\d{14}")) {
            return false;
        }
        try {
            String birth = id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14);
            return !java.time.LocalDate.parse(birth, java.time.format.DateTimeFormatter.BASIC_ISO_DATE).isAfter(java.time.LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * v1/vip/getVisitorList: the caller's visitors, the latest visit first, a page (from 1) of
     * pageNum; the caller's vipType.
     */
    private JsonObject visitors(ApiState.Account caller, JsonObject p, String host) {
        Tasks t = of(caller.uid);
        int page = Math.max(1, number(p, "page", 1));
        int size = Math.max(1, number(p, "pageNum", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(t.visits.size(), page * size); i++) {
            Visit visit = t.visits.get(t.visits.size() - 1 - i);
            ApiState.Account visitor = state.accountByUid(visit.visitorUid());
            JsonObject item = new JsonObject();
            item.addProperty("userId", String.valueOf(visitor.uid));
            item.addProperty("avatar", absolute(visitor.avatar, host));
            item.addProperty("nickname", visitor.nickname);
            item.addProperty("gender", visitor.sex);
            item.addProperty("age", visitor.age());
            item.addProperty("time", visit.time() / 1000);
            list.add(item);
        }
        t.visitsSeen = t.visits.size();
        JsonObject data = new JsonObject();
        data.add("viewList", list);
        data.addProperty("vipType", WalletApi.activeVipType(caller));
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /**
     * The user's tasks: the daily sign-in, and the novice tasks of completing the profile (avatar,
     * nickname, birthday, height, occupation) and greeting three users (on the social tab).
     */
    List<Task> tasksOf(ApiState.Account user) {
        int profile = 0;
        for (String field : new String[] {user.avatar, user.nickname, user.birthday, user.height, user.occupation}) {
            profile += field.isEmpty() ? 0 : 1;
        }
        boolean signed = LocalDate.now().equals(of(user.uid).lastSignIn);
        return List.of(
                new Task(101, "\u6bcf\u65e5\u7b7e\u5230", "\u7b7e\u5230\u9886\u91d1\u5e01", signed ? 1 : 0, 1, 10, 0, true),
                new Task(201, "\u5b8c\u5584\u4e2a\u4eba\u8d44\u6599", "\u586b\u5199\u5934\u50cf\u3001\u6635\u79f0\u3001\u751f\u65e5\u3001\u8eab\u9ad8\u548c\u804c\u4e1a",
                        profile, 5, 50, 1, false),
                new Task(202, "\u5411\u65b0\u670b\u53cb\u6253\u62db\u547c", "\u54113\u4f4d\u65b0\u670b\u53cb\u6253\u62db\u547c",
                        Math.min(3, social.greetingsFrom(user.uid)), 3, 20, 6, false));
    }

    private String claimKey(Task task) {
        return task.daily() ? task.id() + "@" + LocalDate.now() : String.valueOf(task.id());
    }

    /** TaskBean status: 0 unfinished, 1 reward waiting, 2 claimed. */
    private int status(Tasks t, Task task) {
        return t.claimed.contains(claimKey(task)) ? 2 : task.had() >= task.need() ? 1 : 0;
    }

    /** v1/task/native/getInfo: the caller's daily tasks (dailyList) and novice tasks (list). */
    private JsonObject taskInfo(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        JsonArray daily = new JsonArray();
        JsonArray novice = new JsonArray();
        for (Task task : tasksOf(caller)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("taskId", task.id());
            bean.addProperty("title", task.title());
            bean.addProperty("desc", task.desc());
            bean.addProperty("hadNum", task.had());
            bean.addProperty("needNum", task.need());
            bean.addProperty("awardNum", task.award());
            bean.addProperty("status", status(t, task));
            bean.addProperty("jump", task.jump());
            (task.daily() ? daily : novice).add(bean);
        }
        JsonObject data = new JsonObject();
        data.add("dailyList", daily);
        data.add("list", novice);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/task/native/getAward: the reward of a finished task, in coins, once (a daily task once a day). */
    private JsonObject claimTask(ApiState.Account caller, JsonObject p) {
        Tasks t = of(caller.uid);
        int id = number(p, "taskId", 0);
        for (Task task : tasksOf(caller)) {
            if (task.id() == id) {
                int status = status(t, task);
                if (status != 1) {
                    return reply(ApiStandIn.REFUSED, status == 2 ? "the reward was claimed" : "the task is not finished", null);
                }
                t.claimed.add(claimKey(task));
                caller.coins += task.award();
                return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
            }
        }
        return reply(ApiStandIn.REFUSED, "no task " + id, null);
    }

    /** v1/task/native/check: hasNoReceive 1 while a finished task's reward waits. */
    private JsonObject taskPoint(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        boolean waiting = tasksOf(caller).stream().anyMatch(task -> status(t, task) == 1);
        JsonObject data = new JsonObject();
        data.addProperty("hasNoReceive", waiting ? 1 : 0);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/task/page/activityList: the activities' banners, newest first. */
    private JsonObject activityList() {
        JsonArray list = new JsonArray();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            JsonObject bean = new JsonObject();
            bean.addProperty("id", activity.id());
            bean.addProperty("title", activity.title());
            bean.addProperty("image", activity.image());
            bean.addProperty("url", activity.url());
            bean.addProperty("showRedPoint", activity.redPoint() ? 1 : 0);
            list.add(bean);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** The day of the week's calendar the next sign-in is (1 to 7): the streak goes on from yesterday only. */
    private int signedDays(Tasks t) {
        LocalDate today = LocalDate.now();
        if (t.lastSignIn == null || t.lastSignIn.isBefore(today.minusDays(1))) {
            return 0;
        }
        // A full week starts a new calendar the next day.
        return t.lastSignIn.equals(today) || t.signInStreak < SIGN_IN_COINS.length ? t.signInStreak : 0;
    }

    /** v1/sign/info: the week's calendar, today's sign-in, members' free call minutes. */
    private JsonObject signInInfo(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        int signed = signedDays(t);
        JsonArray list = new JsonArray();
        for (int day = 1; day <= SIGN_IN_COINS.length; day++) {
            JsonObject item = new JsonObject();
            item.addProperty("day", day);
            item.addProperty("amount", SIGN_IN_COINS[day - 1]);
            item.addProperty("icon", "");
            item.addProperty("signed", day <= signed ? 1 : 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("signed", LocalDate.now().equals(t.lastSignIn) ? 1 : 0);
        data.addProperty("freeCallDuration", MEMBER_FREE_MINUTES);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/sign/signIn: today's sign-in, paid in coins by the calendar day it is. */
    private JsonObject signIn(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        if (LocalDate.now().equals(t.lastSignIn)) {
            return reply(ApiStandIn.REFUSED, "already signed in today", null);
        }
        t.signInStreak = signedDays(t) + 1;
        t.lastSignIn = LocalDate.now();
        caller.coins += SIGN_IN_COINS[t.signInStreak - 1];
        JsonObject data = new JsonObject();
        data.addProperty("day", t.signInStreak);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/sign/gain/free/minute: a member's free call minutes of the day. */
    private JsonObject takeFreeMinutes(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        if (WalletApi.activeVipType(caller) == 0) {
            return reply(ApiStandIn.REFUSED, "\u5f00\u901a\u4f1a\u5458\u540e\u53ef\u9886\u53d6", null);
        }
        if (LocalDate.now().equals(t.freeMinutesTaken)) {
            return reply(ApiStandIn.REFUSED, "\u4eca\u65e5\u5df2\u9886\u53d6", null);
        }
        t.freeMinutesTaken = LocalDate.now();
        t.freeMinutes += MEMBER_FREE_MINUTES;
        return reply(ApiStandIn.V1_OK, "\u9886\u53d6\u6210\u529f", new JsonObject());
    }

    /**
     * v1/user/greeting/popWindow: the main page's start-up dialog. 1 (greet new people) while the
     * caller has greeted no one and someone is offered, 2 (sign in) while today's sign-in is not
     * done, else 3 (a host's greeting check).
     */
    private JsonObject popOrder(ApiState.Account caller) {
        int order = social.greetingsFrom(caller.uid) == 0 && !offered(caller).isEmpty() ? 1
                : !LocalDate.now().equals(of(caller.uid).lastSignIn) ? 2 : 3;
        JsonObject data = new JsonObject();
        data.addProperty("popOrder", order);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** Up to six users to greet: of the other sex (any, for a caller of neither), not greeted yet, online first, newest first. */
    private List<ApiState.Account> offered(ApiState.Account caller) {
        List<ApiState.Account> users = new ArrayList<>();
        for (ApiState.Account account : state.accounts()) {
            boolean sex = account.sex.equals("\u7537") || account.sex.equals("\u5973");
            if (account != caller && sex && !account.sex.equals(caller.sex) && !account.nickname.isEmpty()
                    && !social.greeted(caller.uid, account.uid)) {
                users.add(account);
            }
        }
        users.sort(Comparator.comparing((ApiState.Account a) -> !state.isOnline(a.uid))
                .thenComparing(Comparator.comparingInt((ApiState.Account a) -> a.uid).reversed()));
        return users.subList(0, Math.min(6, users.size()));
    }

    /** v1/user/greeting/hi/list: the users the new-user greeting dialog offers. */
    private JsonObject hiList(ApiState.Account caller, String host) {
        JsonArray list = new JsonArray();
        for (ApiState.Account user : offered(caller)) {
            JsonObject item = new JsonObject();
            item.addProperty("userId", user.uid);
            item.addProperty("nickname", user.nickname);
            item.addProperty("avatar", absolute(user.avatar, host));
            item.addProperty("real", of(user.uid).authentication == 1 ? 1 : 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /**
     * v1/alias/mine: a host's alias IM token (her IM id, etp-prefixed for a type 2 host, and her IM
     * key), which makes the app an alias user; no token for other users.
     */
    private JsonObject alias(ApiState.Account caller) {
        JsonObject data = new JsonObject();
        if (caller.userType != 0) {
            data.addProperty("token", (caller.userType == 2 ? "etp" : "") + caller.uid + "@" + caller.imKey);
        }
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/user/greeting/status: status 1 for a host whose own greeting is not set up yet. */
    private JsonObject greetingStatus(ApiState.Account caller) {
        JsonObject data = new JsonObject();
        data.addProperty("status", caller.userType != 0 && of(caller.uid).greetingText.isEmpty() ? 1 : 0);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** The new-host tasks: avatar, real-person certification, own greeting, profile (birthday, height, occupation). */
    private List<Task> hostTasksOf(ApiState.Account host) {
        Tasks t = of(host.uid);
        boolean profile = !host.birthday.isEmpty() && !host.height.isEmpty() && !host.occupation.isEmpty();
        return List.of(
                new Task(12, "\u4e0a\u4f20\u5934\u50cf", "\u4e0a\u4f20\u672c\u4eba\u5934\u50cf", host.avatar.isEmpty() ? 0 : 1, 1, HOST_TASK_AWARD, 1, false),
                new Task(13, "\u771f\u4eba\u8ba4\u8bc1", "\u5b8c\u6210\u771f\u4eba\u8ba4\u8bc1", t.authentication == 1 ? 1 : 0, 1, HOST_TASK_AWARD, 5, false),
                new Task(14, "\u4e0a\u4f20\u62db\u547c", "\u8bbe\u7f6e\u81ea\u5b9a\u4e49\u62db\u547c", t.greetingText.isEmpty() ? 0 : 1, 1, HOST_TASK_AWARD, 5, false),
                new Task(15, "\u5b8c\u5584\u8d44\u6599", "\u5b8c\u6210\u4e2a\u4eba\u8d44\u6599\u586b\u5199", profile ? 1 : 0, 1, HOST_TASK_AWARD, 1, false));
    }

    /** v1/newTask/getPeiPeiNewUserTask: a host's new-host tasks (none for other users); status 0 to do, 1 done, 2 award taken. */
    private JsonObject hostTasks(ApiState.Account caller) {
        Tasks t = of(caller.uid);
        JsonArray list = new JsonArray();
        for (Task task : caller.userType == 0 ? List.<Task>of() : hostTasksOf(caller)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("taskId", task.id());
            bean.addProperty("title", task.title());
            bean.addProperty("desc", task.desc());
            bean.addProperty("hadNum", task.had());
            bean.addProperty("needNum", task.need());
            bean.addProperty("awardNum", task.award());
            bean.addProperty("awardType", 1);
            bean.addProperty("status", t.hostTasksTaken.contains(task.id()) ? 2 : task.had() >= task.need() ? 1 : 0);
            bean.addProperty("jump", task.jump());
            list.add(bean);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cashRatio", CASH_RATIO);
        data.addProperty("hasWithdraw", 0);
        data.add("list", list);
        data.addProperty("minCashAmount", 6);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** v1/newTask/receiveNewUserTask: the award of a done new-host task, once. */
    private JsonObject takeHostTask(ApiState.Account caller, JsonObject p) {
        Tasks t = of(caller.uid);
        int id = number(p, "taskId", 0);
        for (Task task : caller.userType == 0 ? List.<Task>of() : hostTasksOf(caller)) {
            if (task.id() == id) {
                if (t.hostTasksTaken.contains(id) || task.had() < task.need()) {
                    return reply(ApiStandIn.REFUSED, t.hostTasksTaken.contains(id) ? "the award was taken" : "the task is not done", null);
                }
                t.hostTasksTaken.add(id);
                t.hostTaskAward += task.award();
                return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
            }
        }
        return reply(ApiStandIn.REFUSED, "no new-host task " + id, null);
    }

    /**
     * What a login reply holds of this part: a user back after RETURN_DAYS or more away gets the
     * return prize (returnDesc, returnPrizeList), credited at once. Records this login.
     */
    void addLoginFields(ApiState.Account account, JsonObject reply) {
        Tasks t = of(account.uid);
        LocalDateTime now = LocalDateTime.now();
        if (t.lastLogin != null && !t.lastLogin.plusDays(RETURN_DAYS).isAfter(now)) {
            account.coins += RETURN_COINS;
            t.freeMinutes += MEMBER_FREE_MINUTES;
            reply.addProperty("returnDesc", "\u6b22\u8fce\u56de\u6765\uff01\u9001\u4f60\u4e00\u4efd\u56de\u5f52\u793c\u5305");
            JsonArray prizes = new JsonArray();
            for (String[] prize : new String[][] {{RETURN_COINS + "\u91d1\u5e01", "1"}, {MEMBER_FREE_MINUTES + "\u5206\u949f\u514d\u8d39\u901a\u8bdd", "2"}}) {
                JsonObject bean = new JsonObject();
                bean.addProperty("desc", prize[0]);
                bean.addProperty("type", Integer.parseInt(prize[1]));
                prizes.add(bean);
            }
            reply.add("returnPrizeList", prizes);
        }
        t.lastLogin = now;
    }

    /** Another user opened the profile of uid (what that user's app reports). */
    void addVisit(int visitorUid, int uid) {
        of(uid).visits.add(new Visit(visitorUid, System.currentTimeMillis()));
    }

    private static String absolute(String path, String host) {
        return path.isEmpty() || path.startsWith("http") ? path : "http://" + host + "/" + path;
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

    private static int number(JsonObject object, String name, int fallback) {
        String value = str(object, name);
        return value.matches("\\d{1,9}") ? Integer.parseInt(value) : fallback;
    }
}
