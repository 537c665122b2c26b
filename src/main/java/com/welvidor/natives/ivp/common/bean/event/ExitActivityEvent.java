package com.welvidor.natives.ivp.common.bean.event;

/** Asks the activity of the given class to finish. */
public final class ExitActivityEvent {
    private Class<?> clazz;

    public Class<?> getClazz() {
        return clazz;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }
}
