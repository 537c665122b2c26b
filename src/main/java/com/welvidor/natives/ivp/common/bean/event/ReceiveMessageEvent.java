package com.welvidor.natives.ivp.common.bean.event;

import io.rong.imlib.model.Message;

/** An IM message arrived; updateUnreadCount tells whether it adds to the unread badge. */
public class ReceiveMessageEvent {
    private final Message message;
    private final boolean updateUnreadCount;

    public ReceiveMessageEvent(Message message, boolean updateUnreadCount) {
        this.message = message;
        this.updateUnreadCount = updateUnreadCount;
    }

    public Message getMessage() {
        return message;
    }

    public boolean getUpdateUnreadCount() {
        return updateUnreadCount;
    }
}
