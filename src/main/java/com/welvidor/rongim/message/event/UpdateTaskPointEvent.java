package com.welvidor.rongim.message.event;

/** Signal message telling whether a task reward waits to be collected (the task tab's dot). */
public final class UpdateTaskPointEvent extends SignalMessageEvent {
    public final boolean showPoint;

    public UpdateTaskPointEvent(boolean showPoint) {
        super(null);
        this.showPoint = showPoint;
    }
}
