package com.welvidor.rongim.message.event;

import com.welvidor.rongim.message.IMFateMessage;

/** Signal message carrying a fate (缘分) message for the fate pages and the main page. */
public final class FateMessageEvent extends SignalMessageEvent {
    private final IMFateMessage fateMessage;

    public FateMessageEvent(IMFateMessage fateMessage) {
        super(null);
        this.fateMessage = fateMessage;
    }

    public IMFateMessage getFateMessage() {
        return fateMessage;
    }
}
