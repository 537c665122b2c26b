package com.welvidor.rongim.message.event;

import com.welvidor.ivp.core.api.model.LimitedTaskBean;

/** Signal message carrying the limited-time task to show in the chat page. */
public final class RefreshLimitedTaskEvent extends SignalMessageEvent {
    private final LimitedTaskBean task;

    public RefreshLimitedTaskEvent(LimitedTaskBean task) {
        super(null);
        this.task = task;
    }

    public LimitedTaskBean getTask() {
        return task;
    }
}
