/*
 * Joins RongIM chat rooms and remembers the last room whose join succeeded. The room id is written
 * only in the success callback, so currentRoomId returns null before any successful join and keeps
 * the previous room after a failed one.
 */
package conversation.ui;

import app.util.Logger2;

import io.rong.imlib.RongIMClient;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps the IM chat room the user is in; one room at a time. */
@Singleton
public class ChatRoomManager {
    public static final int DEFAULT_MESSAGE_COUNT = -1;

    private String roomId;

    @Inject
    public ChatRoomManager() {
    }

    public String currentRoomId() {
        return roomId;
    }

    public void joinRoom(String chatRoomId, int messageCount) {
        RongIMClient.getInstance().joinChatRoom(chatRoomId, messageCount, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Logger2.info("join chat room " + chatRoomId);
                roomId = chatRoomId;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Logger2.error("join chat room " + chatRoomId + " failed: " + errorCode);
            }
        });
    }

    /**
     * Uses DEFAULT_MESSAGE_COUNT when bit 2 of mask is set and keeps the given count otherwise;
     * e.g. mask 2 with count 20 joins with -1, while mask 0 with count 20 joins with 20.
     */
    public static void joinRoom$default(ChatRoomManager manager, String chatRoomId, int messageCount, int mask, Object marker) {
        if ((mask & 2) != 0) {
            messageCount = DEFAULT_MESSAGE_COUNT;
        }
        manager.joinRoom(chatRoomId, messageCount);
    }
}
