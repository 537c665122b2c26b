package com.welvidor.natives.ivp.common.bean.event;

/** Asks the main page to select its social tab. */
public final class NavSocialPageEvent extends MainPagerEvent {
    public NavSocialPageEvent() {
        super(null);
    }
}
