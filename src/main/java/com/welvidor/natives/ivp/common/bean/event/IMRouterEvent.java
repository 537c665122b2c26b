package com.welvidor.natives.ivp.common.bean.event;

/** A link in a chat message asks the open chat to act for the user targetId. */
public final class IMRouterEvent {
    private final IMRouterType type;
    private final String targetId;

    public IMRouterEvent(IMRouterType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public IMRouterType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }
}
