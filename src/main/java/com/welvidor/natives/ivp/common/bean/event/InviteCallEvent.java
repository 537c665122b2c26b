package com.welvidor.natives.ivp.common.bean.event;

/** An alias user invites the user to a call from a chat: video or voice. */
public final class InviteCallEvent {
    private final String targetId;
    private final boolean video;

    public InviteCallEvent(String targetId, boolean video) {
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
