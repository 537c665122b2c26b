package com.welvidor.natives.ivp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin horizontal ProgressBar along its top. The bar only shows what its owner
 * sets; getBar() hands it out for that.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar bar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public ProgressBar getBar() {
        return bar;
    }
}
