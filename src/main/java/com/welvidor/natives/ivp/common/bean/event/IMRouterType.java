package com.welvidor.natives.ivp.common.bean.event;

/** What a link in a chat message asks the open chat to do. */
public enum IMRouterType {
    ROUTER_SEND_GREET
}
