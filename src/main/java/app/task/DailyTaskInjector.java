/*
 * Hilt entry point in the fragment component; HiltDialogFragmentBase.inject casts the generated
 * component to it and injects the dialog's fields.
 */
package app.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DailyTaskDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyTaskInjector {
  void inject(DailyTaskDialogFragment fragment);
}
