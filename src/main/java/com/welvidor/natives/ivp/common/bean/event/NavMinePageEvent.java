package com.welvidor.natives.ivp.common.bean.event;

/** Asks the main page to select its mine tab. */
public final class NavMinePageEvent extends MainPagerEvent {
    public NavMinePageEvent() {
        super(null);
    }
}
