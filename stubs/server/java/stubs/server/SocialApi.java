/*
 * The API stand-in's social tab (part of ApiStandIn): the lists of other users that the nearby list
 * (v1/index/newUserList) and the recommend list (v1/recommendation/list) page through, and
 * greetings (v1/user/sendGreeting), computed from the accounts the stand-in holds and the greetings
 * sent through it. See the "Social tab" section of stubs/server/ENDPOINTS.md.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SocialApi {

    // GreetingViewModel: the sender has set up no greeting of their own yet / cannot pay for it.
    static final int NO_GREETING = 100320;
    static final int NO_BALANCE = 100321;
    // Coins an ordinary user pays for each greeting; hosts greet for free with their own greeting.
    static final int GREETING_PRICE = 10;

    private final ApiState state;
    // Greetings sent: "from:to" uid pairs; a user is greeted once.
    private final Set<String> greetings = new HashSet<>();
    // The greeting a host has set up, by uid (TasksApi fills it from v1/greeting/submitCustom).
    final Map<Integer, String> customGreetings = new HashMap<>();

    SocialApi(ApiState state) {
        this.state = state;
    }

    boolean greeted(int from, int to) {
        return greetings.contains(from + ":" + to);
    }

    /** How many users the account greeted. */
    int greetingsFrom(int uid) {
        return (int) greetings.stream().filter(pair -> pair.startsWith(uid + ":")).count();
    }

    /** The reply to a social tab path, or null when the path is not one of them. */
    JsonObject answer(String path, JsonObject p, List<String> keys, String host) {
        switch (path) {
            case "v1/index/newUserList":
            case "v1/recommendation/list":
            case "v1/user/sendGreeting":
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
        if (path.equals("v1/user/sendGreeting")) {
            return sendGreeting(caller, p);
        }
        List<ApiState.Account> users = others(caller);
        if (path.equals("v1/index/newUserList")) {
            // Newest accounts first.
            users.sort(Comparator.comparingInt((ApiState.Account a) -> a.uid).reversed());
        } else {
            // Online users first, then the newest.
            users.sort(Comparator.comparing((ApiState.Account a) -> !state.isOnline(a.uid))
                    .thenComparing(Comparator.comparingInt((ApiState.Account a) -> a.uid).reversed()));
        }
        return page(caller, users, p, host);
    }

    /** The other accounts with a profile; the opposite sex only when the caller's sex is 男 or 女. */
    private List<ApiState.Account> others(ApiState.Account caller) {
        List<ApiState.Account> users = new ArrayList<>();
        for (ApiState.Account account : state.accounts()) {
            boolean sameSex = isSex(caller.sex) && account.sex.equals(caller.sex);
            if (account != caller && !account.nickname.isEmpty() && isSex(account.sex) && !sameSex) {
                users.add(account);
            }
        }
        return users;
    }

    private static boolean isSex(String sex) {
        return sex.equals("\u7537") || sex.equals("\u5973");
    }

    private JsonObject page(ApiState.Account caller, List<ApiState.Account> users, JsonObject p, String host) {
        int pageNo = Math.max(1, number(p, "pageNo", 1));
        int pageSize = Math.max(1, number(p, "pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(users.size(), pageNo * pageSize); i++) {
            list.add(item(caller, users.get(i), host));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalPages", (users.size() + pageSize - 1) / pageSize);
        data.addProperty("totalNums", users.size());
        data.add("list", list);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** One DatingItem: what the nearby and recommend rows bind. */
    private JsonObject item(ApiState.Account caller, ApiState.Account user, String host) {
        JsonObject item = new JsonObject();
        item.addProperty("userId", user.uid);
        item.addProperty("nickName", user.nickname);
        item.addProperty("avatar", user.avatar.isEmpty() || user.avatar.startsWith("http") ? user.avatar : "http://" + host + "/" + user.avatar);
        item.addProperty("gender", user.sex);
        item.addProperty("age", user.age());
        item.addProperty("height", user.height.matches("\\d{1,3}") ? Integer.parseInt(user.height) : 0);
        item.addProperty("vocation", user.occupation);
        item.addProperty("area", user.city);
        item.addProperty("signature", user.signature);
        // ConnectStatus: 1 online, 0 offline.
        item.addProperty("onlineStatus", state.isOnline(user.uid) ? 1 : 0);
        item.addProperty("active", state.isOnline(user.uid) ? 1 : 0);
        item.addProperty("hasGreeting", greeted(caller.uid, user.uid) ? 1 : 0);
        for (String zero : new String[] {"authentication", "auth", "member", "weiXinUser", "geoState", "vipType", "isTop"}) {
            item.addProperty(zero, 0);
        }
        return item;
    }

    /**
     * Greets the user of toUserId (GreetingViewModel), or each of the comma-separated userIds
     * (NewUserGreetingDialog). A host sends the greeting they set up; an ordinary user pays
     * GREETING_PRICE coins for each.
     */
    private JsonObject sendGreeting(ApiState.Account caller, JsonObject p) {
        String ids = str(p, "toUserId").isEmpty() ? str(p, "userIds") : str(p, "toUserId");
        List<ApiState.Account> targets = new ArrayList<>();
        for (String id : ids.split(",")) {
            ApiState.Account target = id.trim().matches("\\d{1,9}") ? state.accountByUid(Integer.parseInt(id.trim())) : null;
            if (target == null || target == caller) {
                return reply(ApiStandIn.REFUSED, "no user " + id.trim() + " to greet", null);
            }
            if (greeted(caller.uid, target.uid)) {
                return reply(ApiStandIn.REFUSED, "user " + target.uid + " was already greeted", null);
            }
            targets.add(target);
        }
        boolean host = caller.userType != 0;
        if (host && !customGreetings.containsKey(caller.uid)) {
            return reply(NO_GREETING, "set up a greeting first", null);
        }
        int price = host ? 0 : GREETING_PRICE * targets.size();
        if (caller.coins < price) {
            return reply(NO_BALANCE, "balance " + caller.coins + " is less than " + price, null);
        }
        caller.coins -= price;
        for (ApiState.Account target : targets) {
            greetings.add(caller.uid + ":" + target.uid);
        }
        JsonObject data = new JsonObject();
        data.addProperty("coins", caller.coins);
        return reply(ApiStandIn.V1_OK, "ok", data);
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
        return value.matches("\\d{1,6}") ? Integer.parseInt(value) : fallback;
    }
}
