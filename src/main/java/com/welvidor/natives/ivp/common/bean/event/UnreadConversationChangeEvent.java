package com.welvidor.natives.ivp.common.bean.event;

/** The unread-conversation hints kept on the device changed. */
public final class UnreadConversationChangeEvent {
}
