/*
 * Hilt entry point installed in the activity component; CustomGreetingBaseActivity casts its
 * generated component to this interface and passes itself to inject to fill the activity's
 * injected fields.
 */
package app.greeting;

import com.welvidor.natives.ivp.customgreeting.CustomGreetingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = CustomGreetingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CustomGreetingInjector {
    void inject(CustomGreetingActivity customGreetingActivity);
}
