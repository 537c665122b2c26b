/*
 * Push of the API stand-in (ApiStandIn): the vendor push register id each account uploads
 * (ACID 2319; the server would push to the account through that vendor) and the reports of tapped
 * notifications (ACID 2432). See the section "Push" of stubs/server/ENDPOINTS.md. Callers hold the
 * ApiStandIn lock.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PushApi {

    // BasePush: result 2 with a followList makes the vivo and Huawei channels subscribe the hosts.
    static final int SAME_ID = 1;
    static final int NEW_ID = 2;

    private final ApiState state;
    private final ProfileApi profiles;
    // uid -> "type registerId" of the push channel bound last.
    final Map<Integer, String> registerIds = new HashMap<>();
    // "uid pushId" of each reported click, oldest first.
    final List<String> clicks = new ArrayList<>();

    PushApi(ApiState state, ProfileApi profiles) {
        this.state = state;
        this.profiles = profiles;
    }

    /** The reply to a gateway ACID of this part, or null when the ACID is not one of them. */
    JsonObject gateway(int acid, JsonObject p, List<String> keys) {
        if (acid != 2319 && acid != 2432) {
            return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return reply(ApiStandIn.SESSION_INVALID, state.isKicked(keys) ? "this login has ended, log in again" : "not logged in", null);
        }
        if (!String.valueOf(session.uid()).equals(str(p, "userId"))) {
            return reply(ApiStandIn.REFUSED, "userId '" + str(p, "userId") + "' is not the caller", null);
        }
        return acid == 2319 ? bindRegisterId(session.uid(), p) : reportClick(session.uid(), p);
    }

    /** ACID 2319: the caller's push channel (type) and its register id (token). */
    private JsonObject bindRegisterId(int uid, JsonObject p) {
        String token = str(p, "token");
        if (token.isEmpty() || str(p, "type").isEmpty()) {
            return reply(ApiStandIn.REFUSED, "type and token are needed", null);
        }
        String bound = str(p, "type") + " " + token;
        JsonObject data = new JsonObject();
        if (bound.equals(registerIds.put(uid, bound))) {
            data.addProperty("result", SAME_ID);
            return reply(ApiStandIn.OK, "ok", data);
        }
        // A newly bound id: the hosts the user follows, whose topics the channel subscribes.
        JsonArray follows = new JsonArray();
        profiles.profile(uid).following.forEach(host -> follows.add(String.valueOf(host)));
        data.addProperty("result", NEW_ID);
        data.add("followList", follows);
        return reply(ApiStandIn.OK, "ok", data);
    }

    /** ACID 2432: a tapped notification (type 1 is a click) of the push pushId. */
    private JsonObject reportClick(int uid, JsonObject p) {
        if (!"1".equals(str(p, "type")) || str(p, "pushId").isEmpty()) {
            return reply(ApiStandIn.REFUSED, "a click report needs type 1 and a pushId", null);
        }
        clicks.add(uid + " " + str(p, "pushId"));
        return reply(ApiStandIn.OK, "ok", new JsonObject());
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
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }
}
