package com.welvidor.rongim.message.event;

import com.welvidor.ivp.core.data.AudioCallInfo;

/** Signal message about a call or a match order; posted sticky for the main page. */
public final class CallNotificationEvent extends SignalMessageEvent {
    private final AudioCallInfo audioCallInfo;

    public CallNotificationEvent(AudioCallInfo audioCallInfo) {
        super(null);
        this.audioCallInfo = audioCallInfo;
    }

    public AudioCallInfo getAudioCallInfo() {
        return audioCallInfo;
    }
}
