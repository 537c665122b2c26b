/*
 * Abstract base for login events. Its private no-arg constructor is reached only through the
 * public constructor that takes a DefaultConstructorMarker, so subclasses must pass that marker.
 */
package com.welvidor.natives.ivp.common.bean.event;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class LoginEvent {
    public /* synthetic */ LoginEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private LoginEvent() {
    }
}
