/*
 * Hilt entry point on the activity component. HiltMainActivity casts its component to this
 * interface and calls injectMainActivity once to fill MainActivity's injected fields.
 */
package mainpage;

import com.welvidor.natives.ivp.mainpage.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
