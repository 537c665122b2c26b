/*
 * The API stand-in's gifts (part of ApiStandIn): the social gift list with its picture and animation
 * folders, whether a user offers a WeChat gift, and sending a gift through the IM host, which
 * charges the sender's coins through the wallet part and rewards the receiver. A gift's animation is
 * a zip holding <giftSn>/<giftSn>.svga, made on request (the SVGA stand-in shows a placeholder for
 * any non-empty file). Each user's store holds gifts with counts; sending one from it costs no coins.
 * See the section "Gifts (GiftApi)" of stubs/server/ENDPOINTS.md. Callers hold the ApiStandIn lock.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class GiftApi {

    // IMSendGiftResponse.result: 0 sent, 1 too few coins, 3 the receiver blocked the sender.
    static final int SENT = 0;
    static final int TOO_FEW_COINS = 1;
    static final int BLOCKED = 3;
    // The gift list's version (GiftRepository stores it and sends it back).
    static final int VERSION = 1;

    /** A social gift: its number, name, price in coins, and weiXinType 1 for the WeChat gift. */
    record Gift(int giftSn, String name, int price, int weiXinType) {
    }

    final List<Gift> gifts = List.of(new Gift(1, "玫瑰", 10, 0), new Gift(2, "棒棒糖", 52, 0),
            new Gift(3, "钻戒", 1314, 0), new Gift(9, "微信", 520, 1));

    // The gifts each user holds in their store: uid -> giftSn -> count.
    final Map<Integer, Map<Integer, Integer>> held = new HashMap<>();

    private final ApiState state;
    private final WalletApi wallet;
    private final ChatApi chat;
    private final TasksApi tasks;

    GiftApi(ApiState state, WalletApi wallet, ChatApi chat, TasksApi tasks) {
        this.state = state;
        this.wallet = wallet;
        this.chat = chat;
        this.tasks = tasks;
    }

    /** The reply to a gift path of the main API, or null when the path is not one of them. */
    JsonObject v1(String path, JsonObject p, List<String> keys, String host) {
        if (!path.equals("v1/gift/giftListNew") && !path.equals("v1/gift/hasWeiXinGift")
                && !path.equals("v1/user/storage/list") && !path.equals("v1/user/storage/send")) {
            return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return reply(state.isKicked(keys) ? ApiStandIn.V1_KICKED : ApiStandIn.V1_NOT_LOGGED_IN, "not logged in", null);
        }
        JsonObject data = new JsonObject();
        if (path.equals("v1/user/storage/list")) {
            JsonArray list = new JsonArray();
            heldBy(session.uid()).forEach((sn, count) -> {
                JsonObject stuff = new JsonObject();
                stuff.addProperty("stuffSn", sn);
                stuff.addProperty("stuffTips", gift(sn).name());
                stuff.addProperty("stuffType", 2);
                stuff.addProperty("stuffNum", count);
                list.add(stuff);
            });
            data.add("stuffList", list);
            return reply(ApiStandIn.V1_OK, "ok", data);
        }
        if (path.equals("v1/user/storage/send")) {
            return sendHeld(session.uid(), p);
        }
        if (path.equals("v1/gift/giftListNew")) {
            JsonArray list = new JsonArray();
            for (Gift gift : gifts) {
                JsonObject bean = new JsonObject();
                bean.addProperty("giftSn", gift.giftSn());
                bean.addProperty("giftName", gift.name());
                bean.addProperty("giftSendCur", gift.price());
                bean.addProperty("weiXinType", gift.weiXinType());
                list.add(bean);
            }
            data.addProperty("version", VERSION);
            data.addProperty("giftShowPath", "http://" + host + "/gift/png/");
            data.addProperty("giftPlayPath", "http://" + host + "/gift/svga/");
            data.add("giftList", list);
            data.add("notShowGiftList", new JsonArray());
            return reply(ApiStandIn.V1_OK, "ok", data);
        }
        // v1/gift/hasWeiXinGift: the user offers their WeChat id for the WeChat gift once they gave one.
        ApiState.Account user = state.accountByUid(number(p, "userId"));
        boolean offers = user != null && !tasks.of(user.uid).weiXin.isEmpty();
        data.addProperty("status", offers ? 1 : 0);
        data.addProperty("giftSn", wechatGift().giftSn());
        return reply(ApiStandIn.V1_OK, "ok", data);
    }

    /** im/gift/send: the caller (the IM host's userId) sends num of a gift to userId. */
    JsonObject send(JsonObject p, String callerId) {
        ApiState.Account caller = account(callerId);
        ApiState.Account receiver = account(str(p, "userId"));
        Gift gift = gifts.stream().filter(g -> String.valueOf(g.giftSn()).equals(str(p, "giftId"))).findFirst().orElse(null);
        int num = Math.max(1, number(p, "num"));
        if (caller == null || receiver == null || gift == null) {
            JsonObject refused = new JsonObject();
            refused.addProperty("result", ApiStandIn.REFUSED);
            return refused;
        }
        JsonObject reply = new JsonObject();
        if (chat.blocks(String.valueOf(receiver.uid), String.valueOf(caller.uid)) || chat.blocks(String.valueOf(receiver.uid), "etp" + caller.uid)) {
            reply.addProperty("result", BLOCKED);
        } else if (!wallet.charge(caller, gift.price() * num)) {
            reply.addProperty("result", TOO_FEW_COINS);
        } else {
            wallet.addReward(receiver.uid, "gift", gift.price() * num, gift.name());
            reply.addProperty("result", SENT);
            if (gift.weiXinType() == 1) {
                reply.addProperty("weiXin", tasks.of(receiver.uid).weiXin);
            }
        }
        return reply;
    }

    /** v1/user/storage/send: the caller sends sendNum of a gift they hold to toUserId, taken off their store. */
    private JsonObject sendHeld(int callerUid, JsonObject p) {
        ApiState.Account receiver = account(str(p, "toUserId"));
        int sn = number(p, "stuffSn");
        int num = Math.max(1, number(p, "sendNum"));
        Map<Integer, Integer> store = heldBy(callerUid);
        if (receiver == null || store.getOrDefault(sn, 0) < num) {
            return reply(ApiStandIn.REFUSED, receiver == null ? "no such receiver" : "not enough of that gift held", null);
        }
        if (chat.blocks(String.valueOf(receiver.uid), String.valueOf(callerUid)) || chat.blocks(String.valueOf(receiver.uid), "etp" + callerUid)) {
            return reply(ApiStandIn.REFUSED, "the receiver blocked the sender", null);
        }
        store.merge(sn, -num, Integer::sum);
        store.remove(sn, 0);
        wallet.addReward(receiver.uid, "gift", gift(sn).price() * num, gift(sn).name());
        return reply(ApiStandIn.V1_OK, "ok", new JsonObject());
    }

    /** The gifts the user holds, giftSn -> count, in the order first given. */
    Map<Integer, Integer> heldBy(int uid) {
        return held.computeIfAbsent(uid, u -> new LinkedHashMap<>());
    }

    /** gift/svga/<giftSn>.zip: the gift's animation as SvgaGiftPlayer unzips it; 404 for no such gift. */
    void serve(HttpExchange exchange, String path) throws IOException {
        String sn = path.replaceFirst("^gift/svga/", "").replaceFirst("\\.zip$", "");
        boolean known = gifts.stream().anyMatch(g -> String.valueOf(g.giftSn()).equals(sn));
        if (!known) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(sn + "/" + sn + ".svga"));
            zip.write(("gift " + sn).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    Gift gift(int giftSn) {
        return gifts.stream().filter(g -> g.giftSn() == giftSn).findFirst().orElseThrow();
    }

    private Gift wechatGift() {
        return gifts.stream().filter(g -> g.weiXinType() == 1).findFirst().orElseThrow();
    }

    private ApiState.Account account(String id) {
        String uid = id == null ? "" : id.replaceFirst("^etp", "");
        return uid.matches("\\d+") ? state.accountByUid(Integer.parseInt(uid)) : null;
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
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(JsonObject object, String name) {
        String value = str(object, name);
        return value.matches("-?\\d+") ? Integer.parseInt(value) : 0;
    }
}
