// Part of the Zego Express RTC SDK stand-in (see ZegoExpressEngine): the RTC server's rooms. Each
// room holds its users and the stream each publishes. The local engine enters and leaves through
// loginRoom and logoutRoom; the API stand-in moves the other side of a call in and out (join,
// publish, leave) when that side answers or hangs up. Every change is reported to the local engine
// when it is in that room. reset() is a new server.
package im.zego.zegoexpress;

import im.zego.zegoexpress.constants.ZegoUpdateType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ZegoRooms {

    // Room id -> user id -> the stream the user publishes (null: none).
    private static final Map<String, LinkedHashMap<String, String>> rooms = new HashMap<>();
    // Room id -> the local engine's user there.
    private static final Map<String, String> localUsers = new HashMap<>();

    private ZegoRooms() {
    }

    public static synchronized void reset() {
        rooms.clear();
        localUsers.clear();
        ZegoExpressEngine.destroyEngine(null);
    }

    /** Another user enters the room (the stand-in's side of a call). */
    public static void join(String roomID, String userID) {
        ZegoExpressEngine local;
        synchronized (ZegoRooms.class) {
            LinkedHashMap<String, String> users = rooms.computeIfAbsent(roomID, k -> new LinkedHashMap<>());
            if (users.containsKey(userID)) {
                return;
            }
            users.put(userID, null);
            local = localEngine(roomID, userID);
        }
        if (local != null) {
            local.userJoined(roomID, userID);
        }
    }

    /** The user publishes streamID in the room (null stops publishing). */
    public static void publish(String roomID, String userID, String streamID) {
        ZegoExpressEngine local;
        String before;
        synchronized (ZegoRooms.class) {
            LinkedHashMap<String, String> users = rooms.get(roomID);
            if (users == null || !users.containsKey(userID)) {
                return;
            }
            before = users.put(userID, streamID);
            local = localEngine(roomID, userID);
        }
        if (local != null) {
            if (before != null) {
                local.streamChanged(roomID, userID, before, ZegoUpdateType.DELETE);
            }
            if (streamID != null) {
                local.streamChanged(roomID, userID, streamID, ZegoUpdateType.ADD);
            }
        }
    }

    /** The user leaves the room, and so does the stream it published. */
    public static void leave(String roomID, String userID) {
        ZegoExpressEngine local;
        String stream;
        synchronized (ZegoRooms.class) {
            LinkedHashMap<String, String> users = rooms.get(roomID);
            if (users == null || !users.containsKey(userID)) {
                return;
            }
            stream = users.remove(userID);
            if (users.isEmpty()) {
                rooms.remove(roomID);
            }
            if (userID.equals(localUsers.get(roomID))) {
                localUsers.remove(roomID);
                return;
            }
            local = localEngine(roomID, userID);
        }
        if (local != null) {
            if (stream != null) {
                local.streamChanged(roomID, userID, stream, ZegoUpdateType.DELETE);
            }
            local.userLeft(roomID, userID);
        }
    }

    /** The users in the room, the first to enter first. */
    public static synchronized List<String> users(String roomID) {
        LinkedHashMap<String, String> users = rooms.get(roomID);
        return users == null ? new ArrayList<>() : new ArrayList<>(users.keySet());
    }

    /** The stream the user publishes in the room, or null. */
    public static synchronized String streamOf(String roomID, String userID) {
        LinkedHashMap<String, String> users = rooms.get(roomID);
        return users == null ? null : users.get(userID);
    }

    static synchronized boolean hasStream(String roomID, String streamID) {
        LinkedHashMap<String, String> users = rooms.get(roomID);
        return users != null && streamID != null && users.containsValue(streamID);
    }

    /** The local engine enters the room; it learns of the users and streams already there. */
    static void enter(String roomID, String userID, ZegoExpressEngine engine) {
        Map<String, String> others;
        synchronized (ZegoRooms.class) {
            LinkedHashMap<String, String> users = rooms.computeIfAbsent(roomID, k -> new LinkedHashMap<>());
            others = new LinkedHashMap<>(users);
            others.remove(userID);
            users.put(userID, null);
            localUsers.put(roomID, userID);
        }
        engine.entered(roomID, others);
    }

    // The local engine when it is in the room and the change is another user's.
    private static ZegoExpressEngine localEngine(String roomID, String userID) {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        String local = localUsers.get(roomID);
        if (engine == null || local == null || local.equals(userID) || !roomID.equals(engine.roomID())) {
            return null;
        }
        return engine;
    }
}
