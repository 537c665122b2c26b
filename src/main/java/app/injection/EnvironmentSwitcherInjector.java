package app.injection;

import com.welvidor.natives.ivp.widget.EnvironmentSwitcher;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ViewComponent;

/**
 * Entry point installed in the view component; calling inject fills the injected fields of an
 * EnvironmentSwitcher.
 */
@OriginatingElement(
    topLevelClass = EnvironmentSwitcher.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface EnvironmentSwitcherInjector {
    void inject(final EnvironmentSwitcher environmentSwitcher);
}
