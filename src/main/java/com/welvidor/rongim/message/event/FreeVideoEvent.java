package com.welvidor.rongim.message.event;

/** Signal message telling whether free video minutes are left, and how many. */
public final class FreeVideoEvent extends SignalMessageEvent {
    private final boolean hasFreeMinutes;
    private final int minutes;

    public FreeVideoEvent(boolean hasFreeMinutes, int minutes) {
        super(null);
        this.hasFreeMinutes = hasFreeMinutes;
        this.minutes = minutes;
    }

    public boolean getHasFreeMinutes() {
        return hasFreeMinutes;
    }

    public int getMinutes() {
        return minutes;
    }
}
