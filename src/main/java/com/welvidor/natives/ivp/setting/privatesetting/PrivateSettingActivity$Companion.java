/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData observer, and passes
 * each emitted value to that function.
 */
package com.welvidor.natives.ivp.setting.privatesetting;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Adapts a Kotlin function to a LiveData observer. */
public final class PrivateSettingActivity$Companion implements Observer, FunctionAdapter {

    public final Function1 function;

    public PrivateSettingActivity$Companion(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value reaches the function unchanged, and the function's return value is discarded.
        this.function.invoke(obj);
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean same;
        // Two wrappers are equal only when the other object is both an Observer and a
        // FunctionAdapter whose wrapped function is equal to this one.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            same = false;
        } else {
            same = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped function alone, which keeps it consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
