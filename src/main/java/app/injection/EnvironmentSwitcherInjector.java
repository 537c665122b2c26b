package app.injection;

import com.welvidor.natives.ivp.widget.EnvironmentSwitcher;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.e_2;

/**
 * Entry point installed in e_2; calling inject fills the injected fields of an
 * EnvironmentSwitcher.
 */
@OriginatingElement(
    topLevelClass = EnvironmentSwitcher.class
)
@InstallIn(e_2.class)
@GeneratedEntryPoint
public interface EnvironmentSwitcherInjector {
    void inject(final EnvironmentSwitcher environmentSwitcher);
}
