/*
 * Opens the recharge dialog fragment through a fragment manager, with a variant that fills in
 * defaults for from and roomId. Also provides ObserverAdapter, which turns a one-argument function
 * into a LiveData Observer.
 */
package recharge;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RechargeDialogs {
    public static final void show2(@NotNull FragmentManager fragmentManager, int from, @NotNull String roomId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomId, "roomId");
        // The fragment is shown with its class's canonical name as the tag, so a later lookup by
        // that tag finds it.
        RechargeDialogFragment.Companion.newInstance(from, roomId).show(fragmentManager, RechargeDialogFragment.class.getCanonicalName());
    }

    // each set bit of mask takes the default value for that parameter
    public static void show2$default(FragmentManager fragmentManager, int from, String roomId, int mask, Object obj) {
        // Bit 1, for the manager, is never tested, so fm must always be passed; mask 6, for
        // example, replaces from with 7 and also replaces roomId.
        if ((mask & 2) != 0) {
            from = 7;
        }
        if ((mask & 4) != 0) {
            roomId = "";
        }
        show2(fragmentManager, from, roomId);
    }

    /**
     * Lets a Kotlin function object act as a LiveData Observer: onChanged forwards each value to
     * the function unchanged.
     */
    public static final class ObserverAdapter implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
        public final kotlin.jvm.functions.Function1 function;

        public ObserverAdapter(kotlin.jvm.functions.Function1 function1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "function");
            this.function = function1;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        @NotNull
        public final kotlin.Function<?> getFunctionDelegate() {
            return this.function;
        }

        /**
         * Two adapters are equal when their wrapped functions are equal, and hashCode follows the
         * same function. A new adapter built over the same function therefore matches one already
         * registered.
         */
        @Override
        public final boolean equals(@Nullable Object object) {
            return (object instanceof androidx.lifecycle.Observer)
                    && (object instanceof kotlin.jvm.internal.FunctionAdapter)
                    ? kotlin.jvm.internal.Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter)object).getFunctionDelegate())
                    : false;
        }

        @Override
        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }
}
