/*
 * Exposes to Hilt's activity component the method that injects UserStateListActivity's fields,
 * with the activity passed in as the target.
 */
package ralsania.ui;

import com.welvidor.natives.ivp.ralsania.UserStateListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = UserStateListActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface UserStateListEntryPoint {
    void injectUserStateListActivity(UserStateListActivity userStateListActivity);
}
