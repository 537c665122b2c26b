/*
 * Visibility helpers for three Carbon widget types: the is* checks report whether a widget is
 * VISIBLE, and the set* helpers map a boolean to VISIBLE or GONE.
 */
package app.util;

import carbon.widget.ConstraintLayout;
import carbon.widget.FrameLayout;
import carbon.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VisibilityKt
{
    public static final boolean isConstraintLayoutVisible(@NotNull final ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        // 0 is View.VISIBLE; INVISIBLE (4) and GONE (8) both count as not visible, and a visible
        // view inside a hidden parent still counts as visible, since only this view's own flag is
        // read.
        return constraintLayout.getVisibility() == 0;
    }
    
    public static final boolean isFrameLayoutVisible(@NotNull final FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "<this>");
        // Same rule as for ConstraintLayout: only VISIBLE returns true.
        return frameLayout.getVisibility() == 0;
    }
    
    public static final boolean isTextViewVisible(@NotNull final TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Same rule: only VISIBLE returns true.
        return textView.getVisibility() == 0;
    }
    
    public static final void setConstraintLayoutVisible(@NotNull final ConstraintLayout constraintLayout, final boolean b) {
        Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            // 8 is View.GONE, so a hidden layout also gives up its space; setting true again
            // returns it to VISIBLE.
            visibility = 8;
        }
        constraintLayout.setVisibility(visibility);
    }
    
    public static final void setFrameLayoutVisible(@NotNull final FrameLayout frameLayout, final boolean b) {
        Intrinsics.checkNotNullParameter(frameLayout, "<this>");
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            // GONE rather than INVISIBLE, so the frame takes no space while hidden.
            visibility = 8;
        }
        frameLayout.setVisibility(visibility);
    }
    
    public static final void setTextViewVisible(@NotNull final TextView textView, final boolean b) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            // GONE rather than INVISIBLE, so the text view takes no space while hidden.
            visibility = 8;
        }
        textView.setVisibility(visibility);
    }
}
