package com.welvidor.natives.ivp.common.bean.event;

/** The messages of the chat with targetId changed elsewhere; an open chat with them reloads. */
public final class RefreshConversationEvent {
    private final String targetId;

    public RefreshConversationEvent(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
