package com.xiaomi.mipush.sdk;

/**
 * Stand-in for a MiPush message (Xiaomi SDK): the content the app's server sent with it.
 */
public class MiPushMessage {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + "}";
    }
}
