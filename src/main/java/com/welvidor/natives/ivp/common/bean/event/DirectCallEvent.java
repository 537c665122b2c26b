package com.welvidor.natives.ivp.common.bean.event;

/** A call to the user, started from a chat: video or voice. */
public final class DirectCallEvent {
    private final String targetId;
    private final boolean video;

    public DirectCallEvent(String targetId, boolean video) {
        this.targetId = targetId;
        this.video = video;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean getVideo() {
        return video;
    }
}
