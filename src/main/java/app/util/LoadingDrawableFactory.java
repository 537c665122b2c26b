/*
 * Builds a CircularProgressDrawable with a fixed stroke and radius, tinting it with one color
 * unless the sentinel color is given; createDefaultLoadingDrawable reaches createLoadingDrawable
 * through the mask helper with that sentinel, so the drawable keeps its built-in colors.
 */
package app.util;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 创建可设置颜色的加载圈 [CircularProgressDrawable]
 */
public final class LoadingDrawableFactory {
    public static /* synthetic */ CircularProgressDrawable createLoadingDrawableDefault(Context context, int color, int mask, Object obj) {
        // Bit 2 of the mask marks the color argument as omitted and swaps in the sentinel value.
        if ((mask & 2) != 0) {
            color = -16777216;
        }
        return createLoadingDrawable(context, color);
    }

    @JvmOverloads
    @NotNull
    public static final CircularProgressDrawable createLoadingDrawable(@NotNull Context context, int color) {
        Intrinsics.checkNotNullParameter(context, "context");
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);

        // Both sizes are in pixels, so they do not scale with screen density.
        drawable.setStrokeWidth(5f);
        drawable.setCenterRadius(30f);
        // -16777216 is treated as "no color", so setColorSchemeColors() is skipped and the drawable keeps its own
        // colors. Passing that exact value has the same effect.
        if (color != -16777216) {
            drawable.setColorSchemeColors(color);
        }
        return drawable;
    }

    @JvmOverloads
    @NotNull
    public static final CircularProgressDrawable createDefaultLoadingDrawable(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Color 0 is only a placeholder; mask 2 replaces it with the sentinel before it is used.
        return createLoadingDrawableDefault(context, 0, 2, null);
    }
}
