package com.welvidor.natives.ivp.common.bean.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Posted when a video starts playing; playDuration is how long it has played, in ms. */
public final class VideoPlayEvent {
    private final boolean playing;
    private final long playDuration;

    public VideoPlayEvent(boolean playing, long playDuration) {
        this.playing = playing;
        this.playDuration = playDuration;
    }

    // Bit 2 of mask: playDuration defaults to 0.
    public VideoPlayEvent(boolean playing, long playDuration, int mask, DefaultConstructorMarker marker) {
        this(playing, (mask & 2) != 0 ? 0L : playDuration);
    }

    public boolean getPlaying() {
        return playing;
    }

    public long getPlayDuration() {
        return playDuration;
    }
}
