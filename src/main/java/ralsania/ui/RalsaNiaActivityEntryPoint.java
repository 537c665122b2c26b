/*
 * Installed in the activity component, so the members of each RalsaNiaActivity are filled by the
 * component scoped to that activity.
 */
package ralsania.ui;

import com.welvidor.natives.ivp.ralsania.RalsaNiaActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject the members of RalsaNiaActivity.
 */
@OriginatingElement(topLevelClass = RalsaNiaActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface RalsaNiaActivityEntryPoint {
    // Injection happens on the passed object; nothing is returned.
    void injectActivity(RalsaNiaActivity ralsaNiaActivity);
}
