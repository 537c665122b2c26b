/*
 * Wraps a Kotlin one-argument function as an androidx.lifecycle Observer, so onChanged forwards
 * each value to that function. Equality and hashing go by the wrapped function. Any object that is
 * both an Observer and a FunctionAdapter is equal to this one when its delegate function equals
 * this one's. As a result, two wrappers around the same function compare equal and hash alike.
 */
package com.welvidor.natives.ivp.income.exchange;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;
    
    public FunctionObserver(Function1 function) {
        this.function = function;
    }
    
    @Override
    public final void onChanged(Object it) {
        function.invoke(it);
    }
    
    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }
    
    @Override
    public final boolean equals(@Nullable Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }
    
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
