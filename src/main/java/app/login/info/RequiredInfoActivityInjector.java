/*
 * Entry point in the activity component that injects the required info activity.
 */
package app.login.info;

import com.welvidor.ivp.login.info.RequiredInfoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = RequiredInfoActivity.class
)
@GeneratedEntryPoint
public interface RequiredInfoActivityInjector {
    /**
     * Fills the activity's injected members from the activity component.
     */
    void injectRequiredInfo(RequiredInfoActivity requiredInfoActivity);
}
