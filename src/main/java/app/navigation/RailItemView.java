/*
 * Navigation rail item view built on Material's NavigationBarItemView, supplying rail-specific
 * margin and layout resource ids. onMeasure first lets the parent class measure, then adjusts only
 * the height when the height spec is unspecified.
 */
package app.navigation;

import android.content.Context;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RailItemView extends NavigationBarItemView {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED. The height becomes the larger of the measured height
        // and the spec size; for example, measured 56 with spec size 80 gives 80, which
        // resolveSizeAndState keeps unchanged under this mode.
        if (MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidthAndState(), View.resolveSizeAndState(Math.max(getMeasuredHeight(), measuredHeight), heightMeasureSpec, 0));
        }
    }

    public RailItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    @DimenRes
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    @LayoutRes
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }
}
