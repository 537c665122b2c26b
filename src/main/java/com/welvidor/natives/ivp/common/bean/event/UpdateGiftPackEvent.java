package com.welvidor.natives.ivp.common.bean.event;

/** The gifts in the user's pack changed; an open gift panel reloads them. */
public final class UpdateGiftPackEvent {
}
