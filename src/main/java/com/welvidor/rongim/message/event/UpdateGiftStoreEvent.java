package com.welvidor.rongim.message.event;

/** Signal message telling that the gift store changed and is to be reloaded. */
public final class UpdateGiftStoreEvent extends SignalMessageEvent {
    public UpdateGiftStoreEvent() {
        super(null);
    }
}
