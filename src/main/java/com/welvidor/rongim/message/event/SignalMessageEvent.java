package com.welvidor.rongim.message.event;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class SignalMessageEvent {
    public static final int $stable = 0;

    /**
     * Private, so subclasses can only be built through the marker constructor below.
     */
    private SignalMessageEvent() {
    }

    // Only the event subclasses reach this constructor, so the set of events stays closed
    public SignalMessageEvent(DefaultConstructorMarker marker) {
        this();
    }
}
