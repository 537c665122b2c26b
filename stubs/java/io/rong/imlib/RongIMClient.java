package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;

/**
 * Stand-in for the RongCloud IM client (not served; it connects to RongCloud's server). There is
 * no server here: a connect with a token succeeds as the user that the token names (the part
 * before '@', else the whole token), messages handed to {@link #receive} reach the receive
 * listeners and, unless their content is tagged as a status message, are kept in the conversation
 * of their sender and counted as unread until read; messages sent are kept there too. The local
 * history belongs to the connection and goes with disconnect. The blacklist is the server's: a
 * message from a user the receiver has blocked is not delivered, and a message to a user who has
 * blocked the sender is refused. Callbacks answer on the calling thread.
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
        RC_NET_UNAVAILABLE,
        REJECTED_BY_BLACKLIST,
        RC_MSG_NOT_FOUND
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

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keyArray, Message message);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static volatile BiPredicate<String, String> serverBlacklist = (owner, user) -> false;

    private String userId;
    private IRongCoreListener.ConnectionStatusListener statusListener;
    private final List<IRongCoreListener.OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private MessageExpansionListener expansionListener;
    // The local history: each conversation and its messages, oldest first.
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> histories = new HashMap<>();
    private int nextMessageId = 1;
    private String chatRoomId;

    public static RongIMClient getInstance() {
        return INSTANCE;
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

    /**
     * The blacklist that RongCloud's server keeps for the app's users, which the app's own server
     * keeps in step: blocked.test(owner, user) is true while owner has blocked user.
     */
    public static void setServerBlacklist(BiPredicate<String, String> blocked) {
        serverBlacklist = blocked;
    }

    /**
     * A new process: no listeners, no connection, no local history (a JVM that runs the app
     * several times calls this for each).
     */
    public static void reset() {
        INSTANCE.disconnect();
        INSTANCE.statusListener = null;
        INSTANCE.receiveListeners.clear();
        INSTANCE.expansionListener = null;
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
        userId = token.contains("@") ? token.substring(0, token.indexOf('@')) : token;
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
        synchronized (conversations) {
            conversations.clear();
            histories.clear();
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
        int count = 0;
        synchronized (conversations) {
            for (Conversation conversation : conversations.values()) {
                count += conversation.getUnreadMessageCount();
            }
        }
        callback.onSuccess(count);
    }

    /** The conversations of this connection, the latest message first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list;
        synchronized (conversations) {
            list = new ArrayList<>(conversations.values());
        }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        callback.onSuccess(list);
    }

    /** The conversation with the target, or null when there is none. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation;
        synchronized (conversations) {
            conversation = conversations.get(targetId);
        }
        callback.onSuccess(conversation);
    }

    /** Removes the conversation and its local messages; false when there was none. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (conversations) {
            removed = conversations.remove(targetId) != null;
            histories.remove(targetId);
        }
        callback.onSuccess(removed);
    }

    /** The received messages of the conversation count as read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation conversation;
        synchronized (conversations) {
            conversation = conversations.get(targetId);
            if (conversation != null) {
                conversation.clearUnread();
            }
        }
        callback.onSuccess(conversation != null);
    }

    /**
     * Up to count messages of the conversation older than the message oldestMessageId (-1: from the
     * latest on), the newest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
            ResultCallback<List<Message>> callback) {
        List<Message> page = new ArrayList<>();
        synchronized (conversations) {
            List<Message> history = histories.getOrDefault(targetId, new ArrayList<>());
            for (int i = history.size() - 1; i >= 0 && page.size() < count; i--) {
                Message message = history.get(i);
                if (oldestMessageId < 0 || message.getMessageId() < oldestMessageId) {
                    page.add(message);
                }
            }
        }
        callback.onSuccess(page);
    }

    /**
     * Sends the message as this user: it is kept in the conversation with its target (onAttached)
     * and goes to the server, which refuses it while the target has blocked this user.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (userId == null) {
            callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(userId);
        message.setSentTime(System.currentTimeMillis());
        keep(message, message.getTargetId());
        callback.onAttached(message);
        if (serverBlacklist.test(message.getTargetId(), userId)) {
            callback.onError(message, ErrorCode.REJECTED_BY_BLACKLIST);
            return;
        }
        message.setUId(UUID.randomUUID().toString());
        callback.onSuccess(message);
    }

    public void setMessageExpansionListener(MessageExpansionListener listener) {
        expansionListener = listener;
    }

    /** Sets the keys on the expansion of the message with that uid. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        Message found = null;
        synchronized (conversations) {
            for (List<Message> history : histories.values()) {
                for (Message message : history) {
                    if (messageUId != null && messageUId.equals(message.getUId())) {
                        found = message;
                    }
                }
            }
            if (found != null) {
                HashMap<String, String> merged = found.getExpansion() == null ? new HashMap<>() : new HashMap<>(found.getExpansion());
                merged.putAll(expansion);
                found.setExpansion(merged);
            }
        }
        if (found == null) {
            callback.onError(ErrorCode.RC_MSG_NOT_FOUND);
        } else {
            callback.onSuccess();
        }
    }

    /**
     * Where the server would push to this client an expansion update that the peer made on a message
     * (as the peer has it): the kept message with its uid takes the keys, and the listener hears it.
     */
    public void receiveExpansion(Message message, Map<String, String> expansion) {
        HashMap<String, String> merged = new HashMap<>(expansion);
        synchronized (conversations) {
            for (List<Message> history : histories.values()) {
                for (Message kept : history) {
                    if (message.getUId() != null && message.getUId().equals(kept.getUId())) {
                        HashMap<String, String> keys = kept.getExpansion() == null ? new HashMap<>() : new HashMap<>(kept.getExpansion());
                        keys.putAll(expansion);
                        kept.setExpansion(keys);
                        merged = keys;
                    }
                }
            }
        }
        message.setExpansion(merged);
        MessageExpansionListener listener = expansionListener;
        if (listener != null) {
            listener.onMessageExpansionUpdate(merged, message);
        }
    }

    /** Where the server would push a message to this client. */
    public void receive(Message message) {
        if (userId == null || serverBlacklist.test(userId, message.getSenderUserId())) {
            return;
        }
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        if (message.getSentTime() == 0) {
            message.setSentTime(System.currentTimeMillis());
        }
        if (message.getUId() == null) {
            message.setUId(UUID.randomUUID().toString());
        }
        String targetId = message.getTargetId() != null && !message.getTargetId().equals(userId)
                ? message.getTargetId() : message.getSenderUserId();
        message.setTargetId(targetId);
        keep(message, targetId);
        for (IRongCoreListener.OnReceiveMessageListener listener : receiveListeners) {
            listener.onReceived(message, 0);
        }
        MessageExpansionListener listener = expansionListener;
        if (listener != null && message.getExpansion() != null) {
            listener.onMessageExpansionUpdate(message.getExpansion(), message);
        }
    }

    /** Stores the message in its conversation unless its content is a status message. */
    private void keep(Message message, String targetId) {
        int flag = flagOf(message.getContent());
        if (flag == MessageTag.STATUS || flag == MessageTag.NONE) {
            return;
        }
        synchronized (conversations) {
            message.setMessageId(nextMessageId++);
            histories.computeIfAbsent(targetId, id -> new ArrayList<>()).add(message);
            Conversation conversation = conversations.get(targetId);
            if (conversation == null) {
                conversation = new Conversation(targetId);
                conversations.put(targetId, conversation);
            }
            conversation.update(message, flag == MessageTag.ISCOUNTED);
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    private void notifyStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        IRongCoreListener.ConnectionStatusListener listener = statusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
    }
}
