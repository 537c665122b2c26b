package app.task;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.c_2;

@OriginatingElement(
    topLevelClass = DailyTaskDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface InjectionEntryPoint {
  /**
   * Injects dependencies into the given fragment's members.
   */
  void injectInto(DailyTaskDialogFragment fragment);
}
