/*
 * A WebView whose constructors all pass the caller's context through createCompatContext before
 * reaching WebView. On API levels 21 and 22 the view gets a new context built by
 * createConfigurationContext from an empty Configuration; on all other levels it gets the context
 * it was given. The helper is static because it runs inside the super() argument, before the
 * instance exists.
 */
package com.welvidor.natives.ivp.common.widget;

import app.util.DebugLog;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(createCompatContext(context));
    }


    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }


    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(createCompatContext(context), attrs, defStyleAttr, defStyleRes);
    }


    /**
     * @param context view context
     * @param attrs attribute set
     * @param defStyleAttr R.attr
     * @param privateBrowsing whether use privateBrowsing
     */
    @SuppressWarnings("deprecation")
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(createCompatContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    public static Context createCompatContext(Context context) {
        // 21 is LOLLIPOP and 22 is LOLLIPOP_MR1, so only these two levels take this branch.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == 22) {
            DebugLog.log("using LollipopFixedWebView");
            // The WebView receives this derived context instead of the one passed in, so a later
            // getContext() on this view will not return the caller's Activity.
            return context.createConfigurationContext(new Configuration());
        }

        return context;
    }
}
