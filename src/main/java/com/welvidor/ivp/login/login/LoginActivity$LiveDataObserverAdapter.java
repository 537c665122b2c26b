/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface. onChanged forwards
 * each value unchanged to the wrapped function and drops its return value. Equality and hash code
 * come from that same function, so two adapters around equal functions count as the same observer.
 */
package com.welvidor.ivp.login.login;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes LiveData values on to a Kotlin function.
 */
public final class LoginActivity$LiveDataObserverAdapter implements Observer, FunctionAdapter {

    public final Function1 function;

    public LoginActivity$LiveDataObserverAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Any object that is both an Observer and a FunctionAdapter with an equal delegate counts
        // as equal, even an instance of another adapter class.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
