/*
 * Adds item offsets for a two-column RecyclerView grid. Outer edges get the full spacing, and
 * inner gaps are split in half between neighbours.
 */
package app.profile;

import app.util.DensityUtils;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int $stable = 0;

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int spacingPx = DensityUtils.getPx(view.getContext(), 1.0f);

        // The first two positions get the full top and the last two the full bottom. Halves use
        // integer division, so a spacing of 3 gives 1. With five items, positions 3 and 4 both get
        // the full bottom.
        int position = parent.getChildAdapterPosition(view);
        if (position < 2) {
            outRect.top = spacingPx;
        } else {
            outRect.top = spacingPx / 2;
        }
        if (position >= state.getItemCount() - 2) {
            outRect.bottom = spacingPx;
        } else {
            outRect.bottom = spacingPx / 2;

        }
        // Even positions give half the gap on their right and odd positions take it on their left,
        // leaving the outer sides unpadded.
        if (position % 2 == 0) {
            outRect.left = 0;
            outRect.right = spacingPx / 2;
        } else {
            outRect.left = spacingPx / 2;
            outRect.right = 0;
        }
    }
}
