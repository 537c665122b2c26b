/*
 * The same constructor wrapping for the Tencent X5 WebView: each context goes through
 * createCompatContext, and on API 21 and 22 it is swapped for one built from an empty
 * Configuration. There is no four-argument defStyleRes constructor here.
 */
package com.welvidor.natives.ivp.common.widget;

import app.util.DebugLog;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class LollipopFixedX5WebView extends WebView {

    public LollipopFixedX5WebView(Context context) {
        super(createCompatContext(context));
    }


    public LollipopFixedX5WebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }


    public LollipopFixedX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
    }


    /**
     * @param context view context
     * @param attrs attribute set
     * @param defStyleAttr R.attr
     * @param privateBrowsing whether use privateBrowsing
     */
    @SuppressWarnings("deprecation")
    public LollipopFixedX5WebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(createCompatContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    public static Context createCompatContext(Context context) {
        // Same check as the platform variant; only the log text differs, so logs show which
        // WebView class took this path.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == 22) {
            DebugLog.log("using LollipopFixedX5WebView");
            return context.createConfigurationContext(new Configuration());
        }

        return context;
    }
}
