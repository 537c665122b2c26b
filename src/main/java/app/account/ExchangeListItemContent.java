package app.account;

import androidx.compose.runtime.Composable;

import com.welvidor.natives.ivp.income.exchange.DiamondExchangeModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Composes one exchange card per grid cell
public final class ExchangeListItemContent extends Lambda implements r00.r_2 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onExchange;
    public final int parentChanged;

    /**
     * Shares the same list as the grid's key function. Each rendered index must still be valid in
     * items.
     */
    public ExchangeListItemContent(List list, kotlin.jvm.functions.Function1 onExchange, int i) {
        super(4);
        this.items = list;
        this.onExchange = onExchange;
        this.parentChanged = i;
    }

    @Composable
    public final void renderItem(@NotNull m0.q_2 $this$items, int i, @Nullable f1.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // As in DiamondExchangeItem, slot bits set by the caller are kept, and only empty slots
        // are filled from g0 and f.
        if ((changed & 14) == 0) {
            changed |= composer.g0($this$items) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.f(i) ? 32 : 16;
        }
        // 146 is 2|16|128: both argument slots report no change and bit 7 is set. In that case the
        // cell reuses its previous output.
        if ((changed & 731) == 146 && composer.p()) {
            composer.W();
            return;
        }
        if (f1.r_2.g0()) {
            f1.r_2.w0(699646206, changed, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:390)");
        }
        ExchangeScreen.DiamondExchangeItem((DiamondExchangeModel) this.items.get(i), this.onExchange, composer,
                (changed & 14) >> 3 & 14 | this.parentChanged & 112);
        if (f1.r_2.g0()) {
            f1.r_2.v0();
        }
    }

    @Override
    public Object k0(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((m0.q_2) obj, ((Number) obj2).intValue(), (f1.p_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
