package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's conversation (not served): the chat with one target, its
 * latest message and how many received messages are unread.
 */
public class Conversation {
    private final String targetId;
    private String senderUserId;
    private long sentTime;
    private int unreadMessageCount;
    private MessageContent latestMessage;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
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

    /** Makes the message the latest of this conversation; a received one adds to the unread count. */
    public void update(Message message) {
        senderUserId = message.getSenderUserId();
        sentTime = message.getSentTime();
        latestMessage = message.getContent();
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            unreadMessageCount++;
        }
    }
}
