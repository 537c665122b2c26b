package io.rong.push.notification;

/**
 * Stand-in for an IM push notification (RongCloud push): the conversation it came from and the
 * text it showed.
 */
public class PushNotificationMessage {
    private final String targetId;
    private final String pushContent;

    public PushNotificationMessage(String targetId, String pushContent) {
        this.targetId = targetId;
        this.pushContent = pushContent;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushContent() {
        return pushContent;
    }

    @Override
    public String toString() {
        return "PushNotificationMessage{targetId=" + targetId + ", pushContent=" + pushContent + "}";
    }
}
