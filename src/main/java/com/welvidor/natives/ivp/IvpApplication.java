package com.welvidor.natives.ivp;

import android.content.SharedPreferences;

import app.common2.AppPrefs;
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

    private boolean tasksInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        mSdkInitializer.init(this);
    }

    /**
     * Start-up work that waits until the user agreed to the privacy notice, so the main page runs
     * it, once per process: the storage directories of gift animations, photos and crops.
     */
    public void initTasks() {
        if (tasksInitialized) {
            return;
        }
        tasksInitialized = true;
        AppPrefs.initStorageDirs(this);
    }
}
