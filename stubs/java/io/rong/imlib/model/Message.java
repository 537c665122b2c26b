package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's message (not served): who sent it, when, to which target,
 * its direction and content.
 */
public class Message {

    public enum MessageDirection {
        SEND,
        RECEIVE
    }

    private String uId;
    private String targetId;
    private String senderUserId;
    private long sentTime;
    private MessageDirection messageDirection = MessageDirection.RECEIVE;
    private MessageContent content;

    public static Message obtain(String targetId, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.content = content;
        return message;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection messageDirection) {
        this.messageDirection = messageDirection;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }
}
