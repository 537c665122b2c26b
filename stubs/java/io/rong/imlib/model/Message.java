/*
 * A plain holder for message fields with a setter for each, so a test builds a received private
 * message with obtain and then sets the sender, time, id and direction it needs.
 */
package io.rong.imlib.model;

import java.util.HashMap;

/**
 * Stand-in for the RongCloud IM SDK's message (not served): who sent it, when, to which target
 * in which kind of conversation, its direction, content, local id and expansion (key-value pairs
 * either side may update after sending).
 */
public class Message {

    public enum MessageDirection {
        SEND,
        RECEIVE
    }

    private String uId;
    private int messageId;
    private Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private HashMap<String, String> expansion;
    private boolean canIncludeExpansion;
    private String targetId;
    private String senderUserId;
    private long sentTime;
    private MessageDirection messageDirection = MessageDirection.RECEIVE;
    private MessageContent content;

    /**
     * Sets only the target and content. Until their setters run, the sender and local id stay null
     * and zero, and the sent time stays 0.
     */
    public static Message obtain(String targetId, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.content = content;
        return message;
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = obtain(targetId, content);
        message.conversationType = type;
        return message;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public HashMap<String, String> getExpansion() {
        return expansion;
    }

    public void setExpansion(HashMap<String, String> expansion) {
        this.expansion = expansion;
    }

    public boolean isCanIncludeExpansion() {
        return canIncludeExpansion;
    }

    public void setCanIncludeExpansion(boolean canIncludeExpansion) {
        this.canIncludeExpansion = canIncludeExpansion;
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
