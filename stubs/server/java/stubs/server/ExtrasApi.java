/*
 * Chat extras of the API stand-in (ApiStandIn): the limited-time task each user has in a chat with
 * another (v1/task/timing/getTask, v1/task/timing/receiveAward). A task is set up for a pair of
 * users with its type (1 recharge, 2 to 5 packs), whether it is done, when it ends and its gold
 * award; the reply counts the seconds left from now, and claiming a done task once credits the gold
 * to the caller's account. Callers hold the ApiStandIn lock.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ExtrasApi {

    // The highest couple level the server gives (the common config's maxCpLevel, ACID 1091).
    static final int MAX_COUPLE_LEVEL = 14;

    static final class LimitedTask {
        int type;
        boolean finished;
        long endsAt;
        int gold;
        boolean claimed;
    }

    private final ApiState state;
    // By "callerUid peerUid".
    private final Map<String, LimitedTask> tasks = new HashMap<>();

    ExtrasApi(ApiState state) {
        this.state = state;
    }

    void setTask(int uid, int peerUid, int type, boolean finished, int seconds, int gold) {
        LimitedTask task = new LimitedTask();
        task.type = type;
        task.finished = finished;
        task.endsAt = System.currentTimeMillis() + seconds * 1000L;
        task.gold = gold;
        tasks.put(uid + " " + peerUid, task);
    }

    /** The reply to a path of this part, or null when the path is not one of them. */
    JsonObject answer(String path, JsonObject p, List<String> keys) {
        if (!path.equals("v1/task/timing/getTask") && !path.equals("v1/task/timing/receiveAward")) {
            return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return reply(state.isKicked(keys) ? ApiStandIn.V1_KICKED : ApiStandIn.V1_NOT_LOGGED_IN, "not logged in", null);
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        LimitedTask task = tasks.get(caller.uid + " " + (p.has("toUserId") ? p.get("toUserId").getAsString() : ""));
        long left = task == null ? 0 : (task.endsAt - System.currentTimeMillis()) / 1000;
        // A task not done ends with its time; a done one waits for its claim.
        boolean open = task != null && !task.claimed && (task.finished || left > 0);
        if (path.equals("v1/task/timing/getTask")) {
            JsonObject data = new JsonObject();
            if (open) {
                JsonObject bean = new JsonObject();
                bean.addProperty("type", task.type);
                bean.addProperty("finishState", task.finished ? 1 : 0);
                bean.addProperty("expireTime", task.finished ? 0 : left);
                JsonArray awards = new JsonArray();
                JsonObject gold = new JsonObject();
                gold.addProperty("awardType", 1);
                gold.addProperty("awardNum", task.gold);
                awards.add(gold);
                bean.add("awardList", awards);
                data.add("task", bean);
            }
            return reply(ApiStandIn.V1_OK, "ok", data);
        }
        if (!open || !task.finished) {
            return reply(ApiStandIn.REFUSED, "任务未完成", null);
        }
        task.claimed = true;
        caller.coins += task.gold;
        return reply(ApiStandIn.V1_OK, "ok", null);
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
}
