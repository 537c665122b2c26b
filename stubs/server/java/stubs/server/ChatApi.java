/*
 * Messages and chat of the API stand-in (ApiStandIn): each user's blacklist, kept by the IM host
 * (im/blacklist, im/blacklist/update; the IM host knows its caller by the userId query parameter,
 * as im/token does). The IM server's blacklist follows it: the IM client stand-in asks blocks()
 * before it delivers a message. The chat page's quick phrases (v1/user/speechList) are the
 * server's list; v1/user/checkReply names the chats to remove locally: those with a user who
 * blocked the caller. Callers hold the ApiStandIn lock.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatApi {

    // IMBlackListResponse.result: 0 a list follows, 1 the list is empty; SimpleResult.result 0 done.
    static final int RESULT_OK = 0;
    static final int RESULT_EMPTY = 1;
    // Any other result is a failure (BlockToggleObserver shows its failure toast).
    static final int RESULT_REFUSED = 2;

    private final ApiState state;
    // The IM ids each user has blocked, in the order blocked.
    private final Map<Integer, Set<String>> blacklists = new HashMap<>();

    // The quick phrases the chat page offers above its input, in order.
    final List<String> quickPhrases = new ArrayList<>(List.of("你好，很高兴认识你", "在干嘛呢？", "可以交个朋友吗？"));

    ChatApi(ApiState state) {
        this.state = state;
    }

    /** The reply to a chat path of the main API, or null when the path is not one of them. */
    JsonObject v1(String path, JsonObject p, List<String> keys) {
        if (!path.equals("v1/user/speechList") && !path.equals("v1/user/checkReply")) {
            return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return v1Reply(state.isKicked(keys) ? ApiStandIn.V1_KICKED : ApiStandIn.V1_NOT_LOGGED_IN, "not logged in", null);
        }
        if (path.equals("v1/user/checkReply")) {
            // Of the caller's chats, those with a user who blocked them: no reply can come.
            JsonArray deletable = new JsonArray();
            for (String id : str(p, "userIds").split(",")) {
                if (blocks(id.trim(), String.valueOf(session.uid()))) {
                    deletable.add(id.trim());
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", deletable);
            return v1Reply(ApiStandIn.V1_OK, "ok", data);
        }
        JsonArray list = new JsonArray();
        for (String phrase : quickPhrases) {
            JsonObject item = new JsonObject();
            item.addProperty("content", phrase);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return v1Reply(ApiStandIn.V1_OK, "ok", data);
    }

    JsonObject answer(String path, JsonObject p, String userId) {
        ApiState.Account caller = userId.matches("\\d+") ? state.accountByUid(Integer.parseInt(userId)) : null;
        if (caller == null) {
            return error(ApiStandIn.REFUSED, "no user " + userId);
        }
        Set<String> blocked = blacklists.computeIfAbsent(caller.uid, uid -> new LinkedHashSet<>());
        JsonObject reply = new JsonObject();
        switch (path) {
            case "im/blacklist":
                JsonArray data = new JsonArray();
                blocked.forEach(data::add);
                reply.addProperty("result", blocked.isEmpty() ? RESULT_EMPTY : RESULT_OK);
                reply.add("data", data);
                return reply;
            case "im/blacklist/update":
                String target = str(p, "userId");
                if (accountOf(target) == null || accountOf(target).uid == caller.uid) {
                    return error(ApiStandIn.REFUSED, "cannot block user '" + target + "'");
                }
                if (str(p, "action").equals("del")) {
                    blocked.remove(target);
                } else {
                    blocked.add(target);
                }
                reply.addProperty("result", RESULT_OK);
                return reply;
            default:
                return error(ApiStandIn.NOT_SERVED, "path /" + path + " is not served by the API stand-in");
        }
    }

    /** The IM ids the user has blocked, in the order blocked. */
    Set<String> blacklist(int uid) {
        return blacklists.getOrDefault(uid, Set.of());
    }

    void block(int owner, String imId) {
        blacklists.computeIfAbsent(owner, uid -> new LinkedHashSet<>()).add(imId);
    }

    /** True while owner (an IM id) has blocked user (an IM id). */
    boolean blocks(String owner, String user) {
        ApiState.Account account = accountOf(owner);
        return account != null && user != null && blacklists.getOrDefault(account.uid, Set.of()).contains(user);
    }

    /** The account of an IM id: the uid, or "etp" + uid for an alias account. */
    private ApiState.Account accountOf(String imId) {
        String uid = imId == null ? "" : imId.replaceFirst("^etp", "");
        return uid.matches("\\d+") ? state.accountByUid(Integer.parseInt(uid)) : null;
    }

    private JsonObject v1Reply(int code, String message, JsonObject data) {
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
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", RESULT_REFUSED);
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }
}
