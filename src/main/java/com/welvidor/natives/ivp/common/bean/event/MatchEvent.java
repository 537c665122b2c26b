package com.welvidor.natives.ivp.common.bean.event;

/** A link in a chat message asks for a quick match: video or voice. */
public final class MatchEvent {
    private final boolean video;

    public MatchEvent(boolean video) {
        this.video = video;
    }

    public boolean getVideo() {
        return video;
    }
}
