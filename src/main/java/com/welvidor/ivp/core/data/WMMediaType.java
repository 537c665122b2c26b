/*
 * Enumerates four media kinds, each paired with a lowercase string key returned by getValue.
 */
package com.welvidor.ivp.core.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public enum WMMediaType {
    IMAGE("image"),
    AUDIO("audio"),
    VIDEO("video"),
    LOG("log");

    /**
     * The value can be changed, and enum constants are shared JVM-wide, so a change affects every
     * user of that constant.
     */
    @NotNull
    private String value;

    WMMediaType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * Throws on a null argument before assigning.
     */
    public final void setValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
