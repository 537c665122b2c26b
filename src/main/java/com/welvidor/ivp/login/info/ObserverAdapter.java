/*
 * Wraps a Kotlin one-argument function as a LiveData Observer so the activity can pass lambdas to
 * observe. Each emitted value is handed to the function, and the function's result is dropped.
 */
package com.welvidor.ivp.login.info;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   public ObserverAdapter(Function1 function) {
      this.function = function;
   }

   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @NotNull
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   /**
    * Equality and hashing follow the wrapped function. Two adapters around the same function
    * therefore compare equal and hash alike.
    */
   public final boolean equals(@Nullable Object other) {
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
