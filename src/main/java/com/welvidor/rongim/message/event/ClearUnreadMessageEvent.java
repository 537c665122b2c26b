package com.welvidor.rongim.message.event;

/** Asks the main page to recount the unread IM messages. */
public final class ClearUnreadMessageEvent {
}
