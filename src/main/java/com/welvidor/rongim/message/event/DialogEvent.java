package com.welvidor.rongim.message.event;

/** Signal message asking for an alert dialog; time is how long it stays, in seconds. */
public final class DialogEvent extends SignalMessageEvent {
    private final String title;
    private final String msg;
    private final int time;

    public DialogEvent(String title, String msg, int time) {
        super(null);
        this.title = title;
        this.msg = msg;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public int getTime() {
        return time;
    }
}
