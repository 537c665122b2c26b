package com.welvidor.natives.ivp.common.bean.event;

/**
 * Posted when the free call minutes may have changed, so pages showing call prices reload them.
 */
public final class NeedUpdateFreeMinuteEvent {
}
