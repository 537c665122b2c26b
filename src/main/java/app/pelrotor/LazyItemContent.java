/*
 * Draws one NewPelroTorItem per lazy-row index. The boxed invoke unwraps the index and flags and
 * calls the primitive invoke. That method folds in change checks for the scope and the index, may
 * skip, and otherwise renders the element at that index with the captured callback and formatter.
 */
package app.pelrotor;

import androidx.compose.runtime.Composable;

import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorItemModel;

import f1.Composer;
import f1.ComposerKt;

import java.text.DecimalFormat;
import java.util.List;

import l0.LazyItemScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import r00.Function1;
import r00.Function4;

import kotlin.jvm.internal.Intrinsics;
import s00.Lambda;

import vz.Unit;

/**
 * Item content for the task LazyRow. $onRoute$inlined holds the onObtainPrize callback passed from
 * NewPelroTorList, not a route handler.
 */
public final class LazyItemContent extends Lambda implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    /**
     * Flags of the enclosing NewPelroTorList call, fixed when this object is built.
     */
    public final int $changed;
    public final DecimalFormat $formatter$inlined;
    public final List $items;
    public final Function1 $onRoute$inlined;

    public LazyItemContent(List items, Function1 onObtainPrize, DecimalFormat formatter, int changed) {
        super(4);
        this.$items = items;
        this.$onRoute$inlined = onObtainPrize;
        this.$formatter$inlined = formatter;
        this.$changed = changed;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Integer index, Composer composer, Integer changed) {
        invoke(itemScope, index.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(@NotNull LazyItemScope itemScope, int index, @Nullable Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Only when the caller left the scope slot (mask 14) empty is the composer asked about
        // itemScope: 4 if it changed, 2 if not.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the index slot (mask 112): 32 when the index differs from last time, 16 when it
        // matches.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs both the masked dirty bits to equal 146 and the composer to allow
        // skipping; the item group is then left as it was.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key equals the key NewPelroTorList gives composableLambdaInstance when it
        // wraps this object.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // $changed & 112 carries the outer call's second-slot bits, onObtainPrize there, into the
        // item's second slot, also onObtainPrize; 512 sets the top bit of its third slot, the
        // formatter.
        NewPelroTorListViewKt.NewPelroTorItem((NewPelroTorItemModel) this.$items.get(index), this.$onRoute$inlined, this.$formatter$inlined, composer, (dirty & 14) >> 3 & 14 | 512 | (this.$changed & 112));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
