/*
 * Declares the injection method that ActivityComponent implements; Hilt casts the activity's
 * component to this interface and passes the IvpSettingActivity to injectIvpSettingActivity.
 */
package app.core;

import com.welvidor.natives.ivp.IvpSettingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IvpSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IvpSettingActivity_GeneratedInjector {
  void injectIvpSettingActivity(IvpSettingActivity ivpSettingActivity);
}
