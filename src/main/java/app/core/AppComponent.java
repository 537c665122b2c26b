package app.core;

import dagger.Component;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The app-wide component that BaseApplication builds (dagger-compiler generates DaggerAppComponent).
 * It holds the bindings of the parts in the build; HiltComponents' other entries join as their
 * classes come in.
 */
@Singleton
@Component(modules = {ApplicationContextModule.class, PreferenceModule.class})
public interface AppComponent extends ApplicationEntryPoint, GeneratedComponent {

    static Builder builder() {
        return DaggerAppComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder applicationContextModule(ApplicationContextModule applicationContextModule);

        AppComponent build();
    }
}
