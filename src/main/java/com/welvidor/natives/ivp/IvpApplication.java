package com.welvidor.natives.ivp;

import android.content.SharedPreferences;

import app.core.BaseApplication;

import heartbeat.HeartbeatManager;

import javax.inject.Inject;

import sdk.SdkInitializer;

/**
 * The app's Application: injected by the app component, then runs the start-up work.
 */
public class IvpApplication extends BaseApplication {
    @Inject
    public SharedPreferences sp;

    @Inject
    public SdkInitializer mSdkInitializer;

    @Inject
    public HeartbeatManager heartbeatManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mSdkInitializer.init(this);
    }
}
