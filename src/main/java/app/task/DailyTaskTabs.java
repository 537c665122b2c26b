/*
 * Holds the fixed list of tab titles, which sets the pager's page count and the text of tabs 1 and
 * 2. Also shows the daily task dialog, and adapts a Kotlin function into a LiveData Observer.
 */
package app.task;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DailyTaskTabs {
    @NotNull
    public static final List<String> tabTitles = CollectionsKt.listOf(new String[]{"福利", "任务", "活动"});

    @NotNull
    public static final List<String> getTabTitles() {
        return tabTitles;
    }

    public static final void show3(@NotNull FragmentManager fm, @NotNull String targetId) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        DailyTaskDialogFragment newInstance =
                DailyTaskDialogFragment.companion.newInstance(targetId);
        // Shown with a null tag, so the dialog cannot later be found by tag.
        newInstance.show(fm, null);
    }

    public static /* synthetic */ void show3$default(FragmentManager fragmentManager, String targetId, int mask, Object obj) {
        // Mask bit 2 marks targetId as omitted, for example mask 2 shows the dialog with an empty
        // id; the other bits have no effect here.
        if ((mask & 2) != 0) {
            targetId = "";
        }
        show3(fragmentManager, targetId);
    }

    public static final class LiveDataObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        public LiveDataObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            // Equality and hashCode follow the wrapped function, so LiveData treats two adapters
            // around the same function as the same observer.
            return (obj instanceof Observer) && (obj instanceof FunctionAdapter)
                    ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }

        @Override
        @NotNull
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
