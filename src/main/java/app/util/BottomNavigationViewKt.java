/*
 * Turns off long-press handling on every item of a BottomNavigationView by walking the children of
 * its first child view and giving each a listener that consumes the long click.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BottomNavigationViewKt
{
    public static final void disableItemLongClick(@NotNull final BottomNavigationView bottomNavigationView) {
        Intrinsics.checkNotNullParameter(bottomNavigationView, "<this>");
        // With no children the check below throws NullPointerException; when the first child is
        // not a ViewGroup nothing is changed.
        final View child = bottomNavigationView.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(child, "getChildAt(0)");
        if (child instanceof ViewGroup) {
            for (int childCount = ((ViewGroup)child).getChildCount(), i = 0; i < childCount; ++i) {
                final View child2 = ((ViewGroup)child).getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(child2, "getChildAt(index)");
                child2.setOnLongClickListener(itemView -> consumeLongClick(itemView));
                // Haptics are turned off too, so the consumed long press gives no vibration.
                child2.setHapticFeedbackEnabled(false);
            }
        }
    }
    
    // Swallows the long click so no tooltip is shown
    public static final boolean consumeLongClick(final View view) {
        return true;
    }
}
