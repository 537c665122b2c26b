/*
 * Renders one cell of the banner row. Compose calls invoke with the item scope, the index, the
 * composer and a change mask, and the index selects a SocialBannerModel from items. For the task
 * and fate banners, the model's dot flag is then replaced from the pointVisible or count state
 * before SocialBannerItem draws it. The click callback is wrapped in an ItemClickAdapter that the
 * composer remembers and rebuilds only when onItemClick changes. The four-Object invoke unboxes
 * its arguments for the typed overload.
 */
package app.dating;

import androidx.compose.runtime.Composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LazyRowItemContent extends Lambda implements kotlin.jvm.functions.Function4 {
    private final List items;
    private final State pointVisible;
    private final State count;
    private final Function1 onItemClick;
    private final int dirty;

    @Composable
    public final void invoke(@NotNull LazyItemScope $this$items, int index, @Nullable Composer $composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty;
        // When the caller left bits 0xe at zero, composer.changed decides the scope's field,
        // giving 4 for changed and 2 for unchanged.
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed($this$items) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // The index uses bits 0x70 in the same way, giving 32 for changed and 16 for unchanged.
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        // 146 is 2 | 16 | 128, and 0x2db masks those three fields plus bit 0. The body is skipped
        // only for that pattern and only when getSkipping() holds.
        if (($dirty & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            SocialBannerModel item = (SocialBannerModel) items.get(index);
            // In Kotlin's copy$default, mask 7 keeps the first three fields from item, so only the
            // dot flag is replaced, here with pointVisible's Boolean.
            if (item.getIdValue() == UserBannerKt.taskId) {
                item = SocialBannerModel.copy$default(item, 0, 0, null, (Boolean) pointVisible.getValue(), 7, null);
            } else if (item.getIdValue() == UserBannerKt.fateId) {
                // The fate banner shows its dot only for a positive count, and a null value counts
                // as 0, so a count of 3 gives true while 0 or null give false.
                Integer value = (Integer) count.getValue();
                item = SocialBannerModel.copy$default(item, 0, 0, null, (value != null ? value.intValue() : 0) > 0, 7, null);
            }
            $composer.startReplaceableGroup(1157296644);
            boolean invalid = $composer.changed(onItemClick);
            Object onClick = $composer.rememberedValue();
            // Reusing the remembered adapter while onItemClick is the same instance makes
            // SocialBannerItem's changedInstance check report no change, which allows it to skip.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ItemClickAdapter(onItemClick);
                $composer.updateRememberedValue(onClick);
            }
            $composer.endReplaceableGroup();
            // Passing mask 0 leaves SocialBannerItem to compare both of its arguments itself.
            UserBannerKt.SocialBannerItem(item, (Function1) onClick, $composer, 0);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    public LazyRowItemContent(List items, State pointVisible, State count, Function1 onItemClick, int dirty) {
        super(4);
        this.items = items;
        this.pointVisible = pointVisible;
        this.count = count;
        this.onItemClick = onItemClick;
        this.dirty = dirty;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3, Object a4) {
        invoke((LazyItemScope) a1, ((Number) a2).intValue(), (Composer) a3, ((Number) a4).intValue());
        return Unit.INSTANCE;
    }
}
