package app.dating;

import androidx.compose.runtime.Composable;

import f1.p_2;
import f1.x2_2;

import java.util.List;

import l0.h_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Draws one row item. It takes the model at the given index and, for the task and fate tiles,
 * replaces the dot flag from the shared states before drawing.
 */
public final class LazyRowItemContent extends Lambda implements r00.r_2 {
    private final List items;
    private final x2_2 pointVisible;
    private final x2_2 count;
    private final Function1 onItemClick;
    private final int dirty;

    @Composable
    public final void invoke(@NotNull h_2 $this$items, int index, @Nullable p_2 $composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty;
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.g0($this$items) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.f(index) ? 32 : 16;
        }
        // 146 is 2 | 16 | 128, and 0x2db masks those three fields plus bit 0. The body is skipped
        // only for that pattern and only when p() holds.
        if (($dirty & 0x2db) == 146 && $composer.p()) {
            $composer.W();
        } else {
            if (f1.r_2.g0()) {
                f1.r_2.w0(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            SocialBannerModel item = (SocialBannerModel) items.get(index);
            // The task dot mirrors pointVisible. The fate dot is on only when count is above 0,
            // and a null count is treated as 0.
            if (item.getIdValue() == UserBannerKt.taskId) {
                item = SocialBannerModel.copy$default(item, 0, 0, null, (Boolean) pointVisible.getValue(), 7, null);
            } else if (item.getIdValue() == UserBannerKt.fateId) {
                Integer value = (Integer) count.getValue();
                item = SocialBannerModel.copy$default(item, 0, 0, null, (value != null ? value.intValue() : 0) > 0, 7, null);
            }
            $composer.H(1157296644);
            // The adapter is rebuilt only when onItemClick changes. The reported id comes from the
            // item's model inside SocialBannerItem, not from the index.
            boolean invalid = $composer.g0(onItemClick);
            Object onClick = $composer.I();
            if (invalid || onClick == p_2.a.a()) {
                onClick = new ItemClickAdapter(onItemClick);
                $composer.A(onClick);
            }
            $composer.f0();
            UserBannerKt.SocialBannerItem(item, (Function1) onClick, $composer, 0);
            if (f1.r_2.g0()) {
                f1.r_2.v0();
            }
        }
    }

    public LazyRowItemContent(List items, x2_2 pointVisible, x2_2 count, Function1 onItemClick, int dirty) {
        super(4);
        this.items = items;
        this.pointVisible = pointVisible;
        this.count = count;
        this.onItemClick = onItemClick;
        this.dirty = dirty;
    }

    @Override
    public Object k0(Object a1, Object a2, Object a3, Object a4) {
        invoke((h_2) a1, ((Number) a2).intValue(), (p_2) a3, ((Number) a4).intValue());
        return Unit.INSTANCE;
    }
}
