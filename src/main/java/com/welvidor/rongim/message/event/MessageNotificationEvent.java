package com.welvidor.rongim.message.event;

import com.welvidor.ivp.core.data.IMUser;

/** A chat message arrived from imUser; the main page shows it in the status bar while in the background. */
public final class MessageNotificationEvent {
    private final IMUser imUser;

    public MessageNotificationEvent(IMUser imUser) {
        this.imUser = imUser;
    }

    public IMUser getImUser() {
        return imUser;
    }
}
