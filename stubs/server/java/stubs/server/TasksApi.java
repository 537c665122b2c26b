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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TasksApi {

    /** What the stand-in holds of one user for this part, beyond ApiState.Account. */
    static final class Tasks {
        // MemberType: 0 none, 1 VIP, 2 SVIP; the end date yyyy-MM-dd.
        int vipType;
        String vipEnd = "";
        // Visits to this user's profile, oldest first.
        final List<Visit> visits = new ArrayList<>();
    }

    record Visit(int visitorUid, long time) {
    }

    private final ApiState state;
    private final Map<Integer, Tasks> tasks = new HashMap<>();

    TasksApi(ApiState state) {
        this.state = state;
    }

    Tasks of(int uid) {
        return tasks.computeIfAbsent(uid, u -> new Tasks());
    }

    /** The reply to a v1 path of this part, or null when the path is not one of them. */
    JsonObject answer(String path, JsonObject p, List<String> keys, String host) {
        switch (path) {
            case "v1/user/basic":
            case "v1/vip/getVisitorList":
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
        data.addProperty("member", t.vipType != 0 ? 1 : 0);
        data.addProperty("vipType", t.vipType);
        addBasicFields(caller, data);
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** The fields of the caller's basic info that this part holds. */
    void addBasicFields(ApiState.Account caller, JsonObject data) {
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
        JsonObject data = new JsonObject();
        data.add("viewList", list);
        data.addProperty("vipType", t.vipType);
        return reply(ApiStandIn.V1_OK, "ok", data);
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
