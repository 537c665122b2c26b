package com.welvidor.natives.ivp.mainpage.realname;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component for RealNameActivity, which Hilt_RealNameActivity
 * casts its component to.
 */
@OriginatingElement(topLevelClass = RealNameActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RealNameActivityEntryPoint {
    void injectRealNameActivity(RealNameActivity realNameActivity);
}
