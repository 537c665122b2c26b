/*
 * A GridView with a transparent selector that measures itself at the full height of its rows, so
 * it does not scroll on its own.
 */
package com.welvidor.natives.ivp.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.GridView;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CustomGridView extends GridView {
    public static final int STABILITY_PARAMS = 0;

    @JvmOverloads
    public CustomGridView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A fully transparent drawable means pressed or selected cells get no highlight.
        setSelector(new ColorDrawable(0x00000000));
    }

    @JvmOverloads
    public CustomGridView(@NotNull Context context) {
        this(context, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so that all rows are laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(0x1fffffff, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
