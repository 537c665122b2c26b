/*
 * Voice and video calls of the API stand-in (ApiStandIn). A call is placed (v1/invite/sent/one),
 * answered or refused by the called user (v1/invite/recvJoin/one), cancelled by the caller while it
 * rings (v1/invite/callCancel), and hung up by either side (v1/invite/hangup). Once talking starts
 * (v1/invite/talkStart) the paying side (the one who is not a host; the caller when neither is) is
 * charged the callee's price for every started minute, from its free video minutes first when it
 * is a member; each keep-alive (v1/invite/keepLive) settles the call: when the balance cannot pay
 * the next minute the payer is warned (INSUFFICIENT), and when that minute starts unpaid the call
 * ends (SYSTEM_HANGUP). Also served: a user's call prices (v1/user/chatPrice), the free video
 * minutes (v1/invite/call/free/minute) and the online heartbeat (v1/online/check).
 *
 * One side of each call is the app's own HTTP client; the other is played by the tests' calls
 * (placeCall, answer, refuse, hangUp, ...). When the tests' side answers it enters the call's RTC
 * room (ZegoRooms, the RTC stand-in's server) and publishes its stream; when either side ends the
 * call it leaves. The #CALL# signals the IM server would push to a user are queued for that user.
 * Callers hold the ApiStandIn lock.
 */
package stubs.server;

import com.google.gson.JsonObject;

import im.zego.zegoexpress.ZegoRooms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CallApi {

    // SignalMessageConverter.AudioType.
    static final int RECEIVE_CALL = 11;
    static final int INVITE_CALL = 40;
    static final int VIDEO_INVITE_CALL = 44;
    static final int CANCEL_CALL = 12;
    static final int HOST_REFUSE = 14;
    static final int HANG_UP = 15;
    static final int SYSTEM_HANGUP = 16;
    static final int INSUFFICIENT = 17;
    static final int CONNECT_SUCCESS = 30;
    static final int RECEIVE_GIFT = 20;
    // The hang-up of a call the other side already ended (SolmeVexViewModel.hangUp).
    static final int ALREADY_HUNG_UP = 100328;
    // A keep-alive or start for a call that has ended.
    static final int CALL_ENDED = 100329;
    static final int BUSY = 100330;
    static final int NO_BALANCE = 100321;
    static final int AUDIO_PRICE = 20;
    static final int VIDEO_PRICE = 50;
    static final long SIGNAL_LIFETIME_SECONDS = 60;

    static final class Call {
        final String inviteId;
        final int caller;
        final int callee;
        final boolean video;
        // The side the tests play: the one whose actions do not come over HTTP.
        final int played;
        String state = "ringing";
        long talkSince;
        int minutesPaid;
        int freeMinutesUsed;
        int coinsCharged;
        boolean warned;
        String endedBy = "";

        Call(String inviteId, int caller, int callee, boolean video, int played) {
            this.inviteId = inviteId;
            this.caller = caller;
            this.callee = callee;
            this.video = video;
            this.played = played;
        }

        int other(int uid) {
            return uid == caller ? callee : caller;
        }

        boolean live() {
            return state.equals("ringing") || state.equals("talking");
        }
    }

    private final ApiState state;
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<Integer, int[]> prices = new HashMap<>();
    private final Map<Integer, Integer> freeMinutes = new HashMap<>();
    private final Map<Integer, Long> lastOnlineBeat = new HashMap<>();
    private final Map<Integer, List<String>> signals = new HashMap<>();
    private int nextInvite = 1;
    // Where time stands for the calls; tests move it on with elapse().
    private long clockShift;

    CallApi(ApiState state) {
        this.state = state;
        ZegoRooms.reset();
    }

    JsonObject answer(String path, JsonObject p, List<String> keys) {
        if (!path.startsWith("v1/invite/") && !path.equals("v1/user/chatPrice") && !path.equals("v1/online/check")) {
            return null;
        }
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return state.isKicked(keys) ? error(ApiStandIn.V1_KICKED, "this account was logged out")
                    : error(ApiStandIn.V1_NOT_LOGGED_IN, "not logged in");
        }
        int me = session.uid();
        switch (path) {
            case "v1/invite/sent/one":
                return place(me, p);
            case "v1/invite/recvJoin/one": {
                Call call = myCall(p, me);
                if (call == null || call.callee != me || !call.state.equals("ringing")) {
                    return error(ApiStandIn.REFUSED, "no call is ringing for you with invite '" + str(p, "inviteId") + "'");
                }
                if (str(p, "recvType").equals("1")) {
                    connect(call);
                } else {
                    refuse(call);
                }
                return ok(new JsonObject());
            }
            case "v1/invite/callCancel": {
                Call call = myCall(p, me);
                if (call == null || call.caller != me || !call.state.equals("ringing")) {
                    return error(ApiStandIn.REFUSED, "no call of yours is ringing with invite '" + str(p, "inviteId") + "'");
                }
                cancel(call);
                return ok(new JsonObject());
            }
            case "v1/invite/hangup": {
                Call call = myCall(p, me);
                if (call == null) {
                    return error(ApiStandIn.REFUSED, "no call of yours has invite '" + str(p, "inviteId") + "'");
                }
                if (!call.live()) {
                    return error(ALREADY_HUNG_UP, "the call has already ended");
                }
                hangUp(call, me);
                return ok(new JsonObject());
            }
            case "v1/invite/talkStart": {
                Call call = myCall(p, me);
                if (call == null || !call.state.equals("talking")) {
                    return error(CALL_ENDED, "the call is not talking");
                }
                settle(call);
                return ok(new JsonObject());
            }
            case "v1/invite/talkStart/callback": {
                Call call = myCall(p, me);
                return call == null ? error(ApiStandIn.REFUSED, "no call of yours has invite '" + str(p, "inviteId") + "'")
                        : ok(new JsonObject());
            }
            case "v1/invite/keepLive": {
                Call call = myCall(p, me);
                if (call == null || !call.live()) {
                    return error(CALL_ENDED, "the call has ended");
                }
                if (call.state.equals("talking")) {
                    settle(call);
                }
                return call.live() ? ok(new JsonObject()) : error(CALL_ENDED, "the call has ended");
            }
            case "v1/user/chatPrice": {
                int uid = num(p, "userId", 0);
                if (state.accountByUid(uid) == null) {
                    return error(ApiStandIn.REFUSED, "no user " + str(p, "userId"));
                }
                int[] price = priceOf(uid);
                JsonObject data = new JsonObject();
                data.addProperty("audioPrice", price[0]);
                data.addProperty("audioPriceString", price[0] + "金币/分钟");
                data.addProperty("videoPrice", price[1]);
                data.addProperty("videoPriceString", price[1] + "金币/分钟");
                return ok(data);
            }
            case "v1/invite/call/free/minute": {
                JsonObject data = new JsonObject();
                data.addProperty("minutes", freeMinutes.getOrDefault(me, 0));
                data.addProperty("status", freeMinutes.getOrDefault(me, 0) > 0 ? 1 : 0);
                return ok(data);
            }
            case "v1/online/check": {
                lastOnlineBeat.put(me, now());
                JsonObject data = new JsonObject();
                data.addProperty("online", 1);
                return ok(data);
            }
            default:
                return null;
        }
    }

    // The app's user calls toUserId (sendType 1 video, 2 voice); the tests play the called user.
    private JsonObject place(int me, JsonObject p) {
        int callee = num(p, "toUserId", 0);
        ApiState.Account target = state.accountByUid(callee);
        if (target == null || callee == me) {
            return error(ApiStandIn.REFUSED, "no user " + str(p, "toUserId") + " to call");
        }
        boolean video = str(p, "sendType").equals("1");
        String refused = refusal(me, callee, video);
        if (refused != null) {
            return error(refused.startsWith("busy") ? BUSY : NO_BALANCE, refused);
        }
        Call call = start(me, callee, video, callee);
        JsonObject to = new JsonObject();
        to.addProperty("userId", target.uid);
        to.addProperty("nickname", target.nickname);
        to.addProperty("avatar", target.avatar);
        to.addProperty("age", target.age());
        to.addProperty("gender", target.sex);
        to.addProperty("area", target.city);
        JsonObject data = new JsonObject();
        data.add("to", to);
        data.addProperty("callInvite", call.inviteId);
        data.addProperty("cpLevel", 0);
        return ok(data);
    }

    /** Why the call cannot be placed, or null. */
    private String refusal(int caller, int callee, boolean video) {
        if (inCall(caller) != null || inCall(callee) != null) {
            return "busy: the user is in another call";
        }
        int payer = payer(caller, callee);
        int price = priceOf(payer == caller ? callee : caller)[video ? 1 : 0];
        boolean free = video && freeMinutes.getOrDefault(payer, 0) > 0;
        if (!free && state.accountByUid(payer).coins < price) {
            return "balance " + state.accountByUid(payer).coins + " is less than " + price + " for a minute";
        }
        return null;
    }

    Call start(int caller, int callee, boolean video, int played) {
        Call call = new Call("call" + nextInvite++, caller, callee, video, played);
        calls.put(call.inviteId, call);
        push(callee, signal(RECEIVE_CALL, call, caller, ""));
        return call;
    }

    /** As start, but the callee is invited (INVITE_CALL / VIDEO_INVITE_CALL) to the call. */
    Call invite(int caller, int callee, boolean video) {
        Call call = new Call("call" + nextInvite++, caller, callee, video, caller);
        calls.put(call.inviteId, call);
        push(callee, signal(video ? VIDEO_INVITE_CALL : INVITE_CALL, call, caller, ""));
        return call;
    }

    void connect(Call call) {
        call.state = "talking";
        push(call.caller, signal(CONNECT_SUCCESS, call, call.caller, ""));
        push(call.callee, signal(CONNECT_SUCCESS, call, call.caller, ""));
        String uid = String.valueOf(call.played);
        ZegoRooms.join(call.inviteId, uid);
        ZegoRooms.publish(call.inviteId, uid, streamId(call, call.played));
    }

    /** The side from sends a gift in a talking call: the other side is told which (RECEIVE_GIFT). */
    void sendGift(Call call, int from, int giftSn) {
        if (!call.state.equals("talking")) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("giftSn", String.valueOf(giftSn));
        push(call.other(from), signal(RECEIVE_GIFT, call, from, "", body));
    }

    void refuse(Call call) {
        end(call, "refused by " + call.callee);
        push(call.caller, signal(HOST_REFUSE, call, call.callee, ""));
    }

    void cancel(Call call) {
        end(call, "cancelled by " + call.caller);
        push(call.callee, signal(CANCEL_CALL, call, call.caller, ""));
    }

    void hangUp(Call call, int by) {
        if (call.state.equals("talking")) {
            settle(call);
        }
        if (!call.live()) {
            return;
        }
        end(call, "hung up by " + by);
        push(call.other(by), signal(HANG_UP, call, by, ""));
    }

    /** Charges the minutes begun since talking started; warns, or ends the call, when the payer runs short. */
    void settle(Call call) {
        if (call.talkSince == 0) {
            call.talkSince = now();
        }
        int payer = payer(call.caller, call.callee);
        int price = priceOf(call.other(payer))[call.video ? 1 : 0];
        ApiState.Account account = state.accountByUid(payer);
        long seconds = (now() - call.talkSince) / 1000;
        int minutesBegun = (int) (seconds / 60) + 1;
        while (call.minutesPaid < minutesBegun) {
            int free = freeMinutes.getOrDefault(payer, 0);
            if (call.video && free > 0) {
                freeMinutes.put(payer, free - 1);
                call.freeMinutesUsed++;
            } else if (account.coins >= price) {
                account.coins -= price;
                call.coinsCharged += price;
            } else {
                end(call, "balance ran out");
                String message = "余额不足，通话已结束";
                push(call.caller, signal(SYSTEM_HANGUP, call, call.caller, message));
                push(call.callee, signal(SYSTEM_HANGUP, call, call.caller, message));
                return;
            }
            call.minutesPaid++;
        }
        boolean nextPaid = call.video && freeMinutes.getOrDefault(payer, 0) > 0 || account.coins >= price;
        if (!nextPaid && !call.warned) {
            call.warned = true;
            int left = (int) (call.minutesPaid * 60L - seconds);
            JsonObject extra = new JsonObject();
            extra.addProperty("lessTime", left);
            push(payer, signal(INSUFFICIENT, call, call.other(payer), "", extra));
        }
    }

    private void end(Call call, String reason) {
        call.state = "ended";
        call.endedBy = reason;
        ZegoRooms.leave(call.inviteId, String.valueOf(call.played));
    }

    /** Moves the calls' clock on, then settles every talking call. */
    void elapse(long seconds) {
        clockShift += seconds * 1000;
        for (Call call : new ArrayList<>(calls.values())) {
            if (call.state.equals("talking") && call.talkSince != 0) {
                settle(call);
            }
        }
    }

    Call call(String inviteId) {
        return calls.get(inviteId);
    }

    /** The user's ringing or talking call, or null. */
    Call inCall(int uid) {
        for (Call call : calls.values()) {
            if (call.live() && (call.caller == uid || call.callee == uid)) {
                return call;
            }
        }
        return null;
    }

    void setPrices(int uid, int audio, int video) {
        prices.put(uid, new int[] {audio, video});
    }

    void setFreeMinutes(int uid, int minutes) {
        freeMinutes.put(uid, minutes);
    }

    int freeMinutes(int uid) {
        return freeMinutes.getOrDefault(uid, 0);
    }

    Long lastOnlineBeat(int uid) {
        return lastOnlineBeat.get(uid);
    }

    List<String> takeSignals(int uid) {
        List<String> taken = signals.remove(uid);
        return taken == null ? new ArrayList<>() : taken;
    }

    static String streamId(Call call, int uid) {
        return "stream_" + call.inviteId + "_" + uid;
    }

    // The user who pays: the one who is not a host, the caller when neither or both are.
    private int payer(int caller, int callee) {
        return isHost(state.accountByUid(caller)) && !isHost(state.accountByUid(callee)) ? callee : caller;
    }

    private int[] priceOf(int uid) {
        return prices.getOrDefault(uid, new int[] {AUDIO_PRICE, VIDEO_PRICE});
    }

    private Call myCall(JsonObject p, int me) {
        Call call = calls.get(str(p, "inviteId"));
        return call != null && (call.caller == me || call.callee == me) ? call : null;
    }

    private long now() {
        return System.currentTimeMillis() + clockShift;
    }

    private void push(int uid, String signal) {
        signals.computeIfAbsent(uid, k -> new ArrayList<>()).add(signal);
    }

    private String signal(int actionType, Call call, int from, String msg) {
        return signal(actionType, call, from, msg, new JsonObject());
    }

    // A #CALL# signal as SignalMessageConverter reads it: "from" is the side it comes from, each
    // side's stream is its "Url" and its CDN relay its "CdnUrl".
    private String signal(int actionType, Call call, int from, String msg, JsonObject body) {
        long seconds = System.currentTimeMillis() / 1000;
        int to = call.other(from);
        body.addProperty("actionType", actionType);
        body.addProperty("inviteId", call.inviteId);
        body.addProperty("mediaType", call.video ? 1 : 0);
        body.addProperty("startTime", seconds);
        body.addProperty("expireTime", seconds + SIGNAL_LIFETIME_SECONDS);
        body.addProperty("fromUrl", streamId(call, from));
        body.addProperty("toUrl", streamId(call, to));
        body.addProperty("fromCdnUrl", "rtmp://cdn.invalid/" + streamId(call, from));
        body.addProperty("toCdnUrl", "rtmp://cdn.invalid/" + streamId(call, to));
        body.addProperty("money", state.accountByUid(payer(call.caller, call.callee)).coins);
        body.addProperty("msg", msg);
        body.add("from", party(state.accountByUid(from)));
        body.add("to", party(state.accountByUid(to)));
        return "#CALL#" + body;
    }

    private JsonObject party(ApiState.Account account) {
        JsonObject party = new JsonObject();
        party.addProperty("userId", account.uid);
        party.addProperty("nickName", account.nickname);
        party.addProperty("avatar", account.avatar);
        party.addProperty("gender", account.sex);
        party.addProperty("age", account.age());
        party.addProperty("area", account.city);
        party.addProperty("member", freeMinutes.getOrDefault(account.uid, 0) > 0 ? 1 : 0);
        return party;
    }

    // HostType: IVP_HOST 1, WEIMAI_HOST 2.
    private static boolean isHost(ApiState.Account account) {
        return account.userType == 1 || account.userType == 2;
    }

    private static String str(JsonObject p, String name) {
        return p.has(name) && p.get(name).isJsonPrimitive() ? p.get(name).getAsString() : "";
    }

    private static int num(JsonObject p, String name, int otherwise) {
        String value = str(p, name).replaceFirst("^etp", "");
        return value.matches("\\d{1,9}") ? Integer.parseInt(value) : otherwise;
    }

    private JsonObject ok(JsonObject data) {
        JsonObject reply = error(ApiStandIn.V1_OK, "ok");
        reply.add("data", data);
        return reply;
    }

    private JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("responsestamp", state.responseStamp());
        reply.addProperty("message", message);
        return reply;
    }
}
