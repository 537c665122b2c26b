/*
 * Hilt entry point for injecting FateFilterActivity. FateFilterActivityBase.inject casts its
 * generated component to this interface and calls injectFateFilterActivity, which runs only once
 * because of its injected flag.
 */
package app.fate;

import com.welvidor.natives.ivp.mainpage.fate.filter.FateFilterActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = FateFilterActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface FateFilterActivityInjector {
    void injectFateFilterActivity(FateFilterActivity activity);
}
