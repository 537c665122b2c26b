/*
 * Red packets of the API stand-in (ApiStandIn): a user sends a red packet of some coins split into
 * some packets with a message (v1/redpackage/send); the coins come off the account's balance (the
 * balance the wallet part keeps, ACID 2377) and each 2000 coins earn the sender one chat message
 * (RedPacketActivity.COINS_PER_MESSAGE). Callers hold the ApiStandIn lock.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RedPacketApi {

    // SendRedPacketResponse's caller (RedPacketActivity) answers this code with the recharge prompt.
    static final int NOT_ENOUGH_BALANCE = 100805;
    static final int COINS_PER_MESSAGE = 2000;

    record Packet(String unisn, int sender, int coin, int num, String msg) {
    }

    private final ApiState state;
    private final List<Packet> packets = new ArrayList<>();
    // Each sender's chat messages earned by red packets.
    private final Map<Integer, Integer> chatNums = new HashMap<>();

    RedPacketApi(ApiState state) {
        this.state = state;
    }

    /** The reply to a red-packet path, or null when the path is not one of them. */
    JsonObject answer(String path, JsonObject p, List<String> keys) {
        if (!path.equals("v1/redpackage/send")) {
            return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return error(state.isKicked(keys) ? ApiStandIn.V1_KICKED : ApiStandIn.V1_NOT_LOGGED_IN, "not logged in");
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        int coin = num(p, "coin");
        int num = num(p, "num");
        if (coin <= 0 || num <= 0) {
            return error(ApiStandIn.REFUSED, "a red packet needs coins and a count");
        }
        if (caller.coins < coin) {
            return error(NOT_ENOUGH_BALANCE, "not enough coins");
        }
        caller.coins -= coin;
        packets.add(new Packet("rp" + (packets.size() + 1), caller.uid, coin, num,
                p.has("msg") ? p.get("msg").getAsString() : ""));
        int chatNum = chatNums.merge(caller.uid, coin / COINS_PER_MESSAGE, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("chatNum", chatNum);
        JsonObject reply = error(ApiStandIn.V1_OK, "ok");
        reply.add("data", data);
        return reply;
    }

    /** The red packets the user has sent, oldest first. */
    List<Packet> sentBy(int uid) {
        List<Packet> sent = new ArrayList<>();
        for (Packet packet : packets) {
            if (packet.sender() == uid) {
                sent.add(packet);
            }
        }
        return sent;
    }

    private static int num(JsonObject p, String name) {
        String value = p.has(name) && p.get(name).isJsonPrimitive() ? p.get(name).getAsString() : "";
        return value.matches("\\d{1,9}") ? Integer.parseInt(value) : 0;
    }

    private JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("responsestamp", state.responseStamp());
        reply.addProperty("message", message);
        return reply;
    }
}
