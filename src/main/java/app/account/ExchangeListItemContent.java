/*
 * Supplies a lazy grid's per-index content, drawing the model at index i of the captured list as a
 * DiamondExchangeItem wired to the captured onExchange handler.
 */
package app.account;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.welvidor.natives.ivp.income.exchange.DiamondExchangeModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Composes one exchange card per grid cell
public final class ExchangeListItemContent extends Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onExchange;
    /**
     * The parent DiamondExchangeList's changed flags; only bits 4–6 (mask 112), the onExchange
     * slot, are forwarded to each item.
     */
    public final int parentChanged;

    public ExchangeListItemContent(List list, kotlin.jvm.functions.Function1 onExchange, int i) {
        super(4);
        this.items = list;
        this.onExchange = onExchange;
        this.parentChanged = i;
    }

    @Composable
    public final void renderItem(@NotNull LazyGridItemScope $this$items, int i, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Bits 1–3 hold the scope parameter's state; when they are empty, the composer compares
        // the scope and records 4 (different) or 2 (same).
        if ((changed & 14) == 0) {
            changed |= composer.changed($this$items) ? 4 : 2;
        }
        // Bits 4–6 hold the index's state, recorded as 32 (different) or 16 (same).
        if ((changed & 112) == 0) {
            changed |= composer.changed(i) ? 32 : 16;
        }
        // With an incoming value of 0, the two checks above give at most 2|16 = 18 under the mask,
        // never 146, so a skip needs bit 7 (128) to arrive already set.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(699646206, changed, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:390)");
        }
        // parentChanged & 112 keeps the onExchange bits in the same slot that DiamondExchangeItem
        // reads with mask 0x70.
        ExchangeScreen.DiamondExchangeItem((DiamondExchangeModel) this.items.get(i), this.onExchange, composer,
                (changed & 14) >> 3 & 14 | this.parentChanged & 112);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and the flags, then returns Unit to satisfy Function4.
        renderItem((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
