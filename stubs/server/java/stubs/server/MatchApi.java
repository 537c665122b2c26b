/*
 * Quick match of the API stand-in (ApiStandIn). A user who launches a match is paired with a host
 * who takes matches; while none does, every online host gets the user's request as a match order,
 * and a host who starts taking matches is paired with the user waiting longest, or else offered to
 * the online users in a match window. What the IM server would push to a user (the #CALL# signals
 * that SignalMessageConverter reads) is queued for that user; tests hand it to the IM client.
 * Callers hold the ApiStandIn lock.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MatchApi {

    // SignalMessageConverter.AudioType.
    static final int MATCHING = 1;
    static final int CANCEL_MATCHING = 2;
    static final int MATCH_SUCCESS = 31;
    static final int MATCH_PREEMPTED = 32;
    static final int VIDEO_MATCH_WINDOW = 45;
    // MainActivity drops a signal whose expireTime (seconds) has passed.
    static final long SIGNAL_LIFETIME_SECONDS = 60;

    private record Waiting(String inviteId, boolean video, Set<Integer> orderedHosts) {
    }

    private final ApiState state;
    // Users matching now, the one waiting longest first.
    private final Map<Integer, Waiting> waiting = new LinkedHashMap<>();
    // Hosts taking matches, in the order they started.
    private final Set<Integer> takingMatches = new LinkedHashSet<>();
    private final Map<Integer, List<String>> signals = new HashMap<>();
    private int nextInvite = 1;

    MatchApi(ApiState state) {
        this.state = state;
    }

    JsonObject answer(String path, JsonObject p, List<String> keys) {
        ApiState.Session session = state.session(keys);
        if (session == null) {
            return state.isKicked(keys) ? error(ApiStandIn.V1_KICKED, "this account was logged out")
                    : error(ApiStandIn.V1_NOT_LOGGED_IN, "not logged in");
        }
        ApiState.Account caller = state.accountByUid(session.uid());
        JsonObject data = new JsonObject();
        switch (path) {
            case "v2/audiovideo/matching/launch":
                if (isHost(caller)) {
                    return error(ApiStandIn.REFUSED, "hosts take quick matches, they do not launch them");
                }
                JsonElement mediaType = p.get("mediaType");
                boolean video = mediaType != null && mediaType.isJsonPrimitive() && mediaType.getAsString().equals("1");
                data.addProperty("inviteId", launch(caller, video));
                data.addProperty("matched", waiting.containsKey(caller.uid) ? 0 : 1);
                return ok(data);
            case "v2/audiovideo/matching/cancel":
                String inviteId = cancel(caller.uid);
                if (inviteId == null) {
                    return error(ApiStandIn.REFUSED, "no quick match of yours is running");
                }
                data.addProperty("inviteId", inviteId);
                return ok(data);
            default:
                return error(ApiStandIn.NOT_SERVED, "path /" + path + " is not served by the API stand-in");
        }
    }

    /** Starts the user's match (a running one is replaced); its invite id. */
    String launch(ApiState.Account user, boolean video) {
        cancel(user.uid);
        String inviteId = "match" + nextInvite++;
        for (Iterator<Integer> it = takingMatches.iterator(); it.hasNext(); ) {
            int host = it.next();
            if (host != user.uid) {
                it.remove();
                connect(inviteId, user, state.accountByUid(host), video, Set.of());
                return inviteId;
            }
        }
        Set<Integer> ordered = new LinkedHashSet<>();
        for (ApiState.Account host : state.accounts()) {
            if (isHost(host) && host.uid != user.uid && state.isOnline(host.uid)) {
                push(host.uid, signal(MATCHING, inviteId, video, user, host));
                ordered.add(host.uid);
            }
        }
        waiting.put(user.uid, new Waiting(inviteId, video, ordered));
        return inviteId;
    }

    /** Ends the user's running match, withdrawing its orders; its invite id, or null when none runs. */
    String cancel(int uid) {
        Waiting match = waiting.remove(uid);
        if (match == null) {
            return null;
        }
        ApiState.Account user = state.accountByUid(uid);
        for (int host : match.orderedHosts()) {
            push(host, signal(CANCEL_MATCHING, match.inviteId(), match.video(), user, state.accountByUid(host)));
        }
        return match.inviteId();
    }

    boolean isMatching(int uid) {
        return waiting.containsKey(uid);
    }

    /**
     * A host starts or stops taking matches. Starting pairs the host with the user waiting longest;
     * with no one waiting, the online users who are not matching are offered the host (video).
     */
    void setTakingMatches(int hostUid, boolean on) {
        takingMatches.remove(hostUid);
        if (!on) {
            return;
        }
        ApiState.Account host = state.accountByUid(hostUid);
        for (int user : waiting.keySet()) {
            if (user != hostUid) {
                Waiting match = waiting.remove(user);
                Set<Integer> others = new LinkedHashSet<>(match.orderedHosts());
                others.remove(hostUid);
                connect(match.inviteId(), state.accountByUid(user), host, match.video(), others);
                return;
            }
        }
        takingMatches.add(hostUid);
        for (ApiState.Account user : state.accounts()) {
            if (!isHost(user) && user.uid != hostUid && state.isOnline(user.uid)) {
                push(user.uid, signal(VIDEO_MATCH_WINDOW, "window" + nextInvite++, true, host, user));
            }
        }
    }

    /** The signals pushed to the user since the last call, oldest first. */
    List<String> takeSignals(int uid) {
        List<String> taken = signals.remove(uid);
        return taken == null ? new ArrayList<>() : taken;
    }

    /** Both ends learn of the match (the user who launched it is "from"); other hosts lose the order. */
    private void connect(String inviteId, ApiState.Account user, ApiState.Account host, boolean video, Set<Integer> others) {
        push(user.uid, signal(MATCH_SUCCESS, inviteId, video, user, host));
        push(host.uid, signal(MATCH_SUCCESS, inviteId, video, user, host));
        for (int other : others) {
            push(other, signal(MATCH_PREEMPTED, inviteId, video, user, state.accountByUid(other)));
        }
    }

    private void push(int uid, String signal) {
        signals.computeIfAbsent(uid, k -> new ArrayList<>()).add(signal);
    }

    private static String signal(int actionType, String inviteId, boolean video, ApiState.Account from, ApiState.Account to) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject body = new JsonObject();
        body.addProperty("actionType", actionType);
        body.addProperty("inviteId", inviteId);
        body.addProperty("mediaType", video ? 1 : 0);
        body.addProperty("startTime", now);
        body.addProperty("expireTime", now + SIGNAL_LIFETIME_SECONDS);
        body.add("from", party(from));
        body.add("to", party(to));
        return "#CALL#" + body;
    }

    private static JsonObject party(ApiState.Account account) {
        JsonObject party = new JsonObject();
        party.addProperty("userId", account.uid);
        party.addProperty("nickName", account.nickname);
        party.addProperty("avatar", account.avatar);
        party.addProperty("gender", account.sex);
        party.addProperty("age", account.age());
        party.addProperty("area", "");
        return party;
    }

    // HostType: IVP_HOST 1, WEIMAI_HOST 2.
    private static boolean isHost(ApiState.Account account) {
        return account.userType == 1 || account.userType == 2;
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
