package com.welvidor.rongim.message.event;

/** Asks the open conversation to mark its messages read, for the room being entered. */
public final class NeedClearUnreadMessageEvent {
    public final String roomId;

    public NeedClearUnreadMessageEvent(String roomId) {
        this.roomId = roomId;
    }
}
