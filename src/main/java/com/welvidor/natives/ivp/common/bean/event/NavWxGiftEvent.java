/*
 * Final event with no fields, so only its type carries meaning. toString always returns the same
 * fixed text.
 */
package com.welvidor.natives.ivp.common.bean.event;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NavWxGiftEvent {
    @Override
    @NotNull
    public String toString() {
        return "NavWxGiftEvent()";
    }
}
