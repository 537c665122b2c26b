package app.greeting;

import com.welvidor.natives.ivp.customgreeting.CustomGreetingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.a_2;

/**
 * CustomGreetingBaseActivity.inject casts its component to this type and calls inject on the
 * activity.
 */
@OriginatingElement(
        topLevelClass = CustomGreetingActivity.class
)
@GeneratedEntryPoint
@InstallIn({a_2.class})
public interface CustomGreetingInjector {
    void inject(CustomGreetingActivity customGreetingActivity);
}
