package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the RongCloud IM client (not served; it connects to RongCloud's server). There is
 * no server here: a connect with a token succeeds as the user that the token names, messages
 * handed to {@link #receive} reach the receive listeners, count as unread and make up the
 * conversation list, and the connection status goes to the status listener. Callbacks answer on
 * the calling thread.
 */
public class RongIMClient {

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT,
        RC_CONNECTION_EXIST
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private String userId;
    private IRongCoreListener.ConnectionStatusListener statusListener;
    private final List<IRongCoreListener.OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Message> unread = new ArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private String chatRoomId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The client as a new process finds it: no listeners, no connection, no messages (for tests). */
    public static void reset() {
        INSTANCE.statusListener = null;
        INSTANCE.receiveListeners.clear();
        INSTANCE.disconnect();
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    public static void setConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    public static void addOnReceiveMessageListener(IRongCoreListener.OnReceiveMessageListener listener) {
        INSTANCE.receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(IRongCoreListener.OnReceiveMessageListener listener) {
        INSTANCE.receiveListeners.remove(listener);
    }

    private void doConnect(String token, ConnectCallback callback) {
        if (userId != null) {
            callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
            return;
        }
        if (token == null || token.isEmpty()) {
            notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING);
        userId = token;
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(userId);
        notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    public void disconnect() {
        if (userId == null) {
            return;
        }
        userId = null;
        chatRoomId = null;
        synchronized (unread) {
            unread.clear();
            conversations.clear();
        }
        notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    /** Another device signs in as this user: the server ends this connection and says why. */
    public void signedInElsewhere() {
        if (userId == null) {
            return;
        }
        userId = null;
        chatRoomId = null;
        notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    /** Joins the chat room; there is one room at a time, and only while connected. */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        if (userId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        chatRoomId = roomId;
        callback.onSuccess();
    }

    public String getCurrentUserId() {
        return userId;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int count;
        synchronized (unread) {
            count = unread.size();
        }
        callback.onSuccess(count);
    }

    /** The conversations of this connection, the latest message first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list;
        synchronized (unread) {
            list = new ArrayList<>(conversations.values());
        }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        callback.onSuccess(list);
    }

    /** Where the server would push a message to this client: it counts as unread until cleared. */
    public void receive(Message message) {
        if (userId == null) {
            return;
        }
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        if (message.getSentTime() == 0) {
            message.setSentTime(System.currentTimeMillis());
        }
        String targetId = message.getTargetId() != null ? message.getTargetId() : message.getSenderUserId();
        synchronized (unread) {
            unread.add(message);
            Conversation conversation = conversations.get(targetId);
            if (conversation == null) {
                conversation = new Conversation(targetId);
                conversations.put(targetId, conversation);
            }
            conversation.update(message);
        }
        for (IRongCoreListener.OnReceiveMessageListener listener : receiveListeners) {
            listener.onReceived(message, 0);
        }
    }

    private void notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        IRongCoreListener.ConnectionStatusListener listener = statusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
    }
}
