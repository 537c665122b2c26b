/*
 * Declares a Hilt entry point, installed in the fragment component, whose injectInto method
 * injects a WelfareFragment's dependencies.
 */
package app.task;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = WelfareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InjectionEntryPoint {
  void injectInto(WelfareFragment fragment);
}
