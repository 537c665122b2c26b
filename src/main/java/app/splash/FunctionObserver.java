/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to it.
 * Equality and hash code are taken from the wrapped function, so two wrappers around the same
 * function compare equal, which matters wherever observers are looked up as keys.
 */
package app.splash;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionObserver implements Observer, FunctionAdapter {
    @NotNull
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Anything that is not both an Observer and a FunctionAdapter is unequal; otherwise the
        // two delegate functions decide.
        return !(obj instanceof Observer) || !(obj instanceof FunctionAdapter) ?
                false : Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
