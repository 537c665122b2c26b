/*
 * Draws the body of the conversation page inside its Surface: an empty-state image and hint when
 * the list has no items, otherwise the paged list. ConversationListPage creates it with the page's
 * own changed flags, and it slices those flags to forward each parameter's state to whichever
 * child it draws.
 */
package widget;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.welvidor.ivp.core.api.model.SimpleConversationBean;

import empty.EmptyStateKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class EmptyStateContent extends Lambda implements Function2 {
    public final List<SimpleConversationBean> conversationList;
    public final String emptyListHint;
    /**
     * These are the changed flags of ConversationListPage, not of this lambda. Their three-bit
     * slots follow the page's parameter order: title, hint, back callback, list, load-more.
     */
    public final int changed;
    public final Function0<Unit> onLoadMore;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderEmptyOrList(@Nullable Composer composer, int flags) {
        // Skips the whole body when, masked with 0xb, the lambda's own flags equal 2 and the
        // composer allows skipping.
        if ((flags & 0xb) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-610093131, flags, -1, "com.welvidor.rongim.widget.SimpleConversationListPage.<anonymous>.<anonymous> (SimpleConversationList.kt:45)");
        }
        // The check runs again on each recomposition, so a list that grows from empty switches
        // branches. The two different group keys keep the two branches apart in the slot table.
        if (conversationList.isEmpty()) {
            composer.startReplaceableGroup(-899066861);
            // changed & 0x70 is the hint's slot on the page. It is also the second slot here,
            // which is where emptyState takes the hint.
            EmptyStateKt.emptyState(com.welvidor.rongim.R.drawable.empty_heart_icon, emptyListHint, composer, changed & 0x70);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-899066754);
            // onLoadMore sits in bits 12 to 14 on the page, and shifting right by 9 moves it into
            // bits 4 to 6, the second slot here. For example, 0x4000 becomes 0x20. The 0x8 sets a
            // fixed bit in the list's slot.
            SimpleConversationList.ConversationListContent(conversationList, onLoadMore, composer, changed >> 9 & 0x70 | 0x8);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public EmptyStateContent(List<SimpleConversationBean> conversationList, String emptyListHint, int changed, Function0<Unit> onLoadMore) {
        super(2);
        this.conversationList = conversationList;
        this.emptyListHint = emptyListHint;
        this.changed = changed;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderEmptyOrList((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
