package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's conversation (not served): the chat with one target, its
 * latest message and how many received messages are unread.
 */
public class Conversation {

    public enum ConversationType {
        PRIVATE(1),
        CHATROOM(4),
        SYSTEM(6);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final String targetId;
    private ConversationType conversationType = ConversationType.PRIVATE;
    private String senderUserId;
    private long sentTime;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private int latestMessageId;
    private boolean isTop;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }

    public boolean isTop() {
        return isTop;
    }

    /** Makes the message the latest of this conversation; a received, counted one adds to the unread count. */
    public void update(Message message, boolean counted) {
        conversationType = message.getConversationType();
        senderUserId = message.getSenderUserId();
        sentTime = message.getSentTime();
        latestMessage = message.getContent();
        latestMessageId = message.getMessageId();
        if (counted && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            unreadMessageCount++;
        }
    }

    /** The received messages of this conversation have been read. */
    public void clearUnread() {
        unreadMessageCount = 0;
    }
}
