package com.welvidor.natives.ivp.common.bean;

/** Posted by the main page on its first window focus. */
public final class MainEvent {
}
