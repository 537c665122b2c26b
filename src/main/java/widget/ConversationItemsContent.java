/*
 * Draws one row of the conversation LazyColumn. LazyListScope.items calls this four-argument
 * lambda with the item scope, the index, a composer and the changed flags. It looks up the bean at
 * that index and hands it to SimpleConversationList.ConversationListItem. Its key -632812321
 * matches the key used when SimpleConversationList wraps it in composableLambdaInstance.
 */
package widget;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.welvidor.ivp.core.api.model.SimpleConversationBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConversationItemsContent extends Lambda implements Function4 {
    /**
     * This is the same list whose size was given to items(), so each index passed in stays below
     * its size.
     */
    public final List list;

    @Composable
    public final void renderItem(@NotNull LazyItemScope items, int index, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        int flags;
        // A zero slot means the caller did not know whether the scope changed. The composer is
        // then asked, and the slot is set to 4 if the scope changed or 2 if it is the same.
        if ((changed & 0xe) == 0) {
            flags = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The index gets the same treatment in the second three-bit slot, so the values become 32
        // for changed or 16 for same.
        if ((changed & 0x70) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The mask keeps bit 0 and the checked bits of the three slots. The comparison holds only
        // when every slot reads "same" and bit 0 is clear, as in 0x2 | 0x10 | 0x80 = 0x92.
        if ((flags & 0x2db) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // The bean comes from list.get(index), and the changed value passed on combines the flags
        // with the bean class's $stable marker.
        SimpleConversationList.ConversationListItem((SimpleConversationBean) list.get(index), composer,
                (flags & 0xe) >> 3 & 0xe | SimpleConversationBean.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ConversationItemsContent(List list) {
        super(4);
        this.list = list;
    }

    @Override
    public Object invoke(Object lazyItems, Object index, Object composer, Object changed) {
        // Unboxes the generic arguments for renderItem and always returns Unit.
        renderItem((LazyItemScope) lazyItems, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
