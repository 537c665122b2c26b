package app.deviceid;

import android.content.Context;

import app.common.Analytics;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Reports that the splash page was shown, with this device's id.
 */
public class SplashTracker {
    private final Context context;

    @Inject
    public SplashTracker(@ApplicationContext Context context) {
        this.context = context;
    }

    public void track() {
        Analytics.report("splash_show", DeviceIdUtils.androidIdHash(context));
    }
}
