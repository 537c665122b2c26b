package com.welvidor.natives.ivp.common.bean.event;

/** A link in a chat message opens the gift panel. */
public final class ShowGiftPanelEvent {
}
