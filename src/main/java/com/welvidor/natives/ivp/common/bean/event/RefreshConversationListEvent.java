package com.welvidor.natives.ivp.common.bean.event;

/**
 * Posted when a conversation was started elsewhere (a greeting sent), so the list reloads.
 */
public final class RefreshConversationListEvent {
}
