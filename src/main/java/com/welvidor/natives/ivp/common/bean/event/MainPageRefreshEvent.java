package com.welvidor.natives.ivp.common.bean.event;

/**
 * Asks the main page's tabs to reload; the type says what changed.
 */
public class MainPageRefreshEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
