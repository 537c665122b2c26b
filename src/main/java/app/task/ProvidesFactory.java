/*
 * Supplies DailyTaskViewModel, which has no dependencies. create() always returns one shared
 * factory, while get() and provideInstance() construct a new view model on each call.
 */
package app.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidesFactory implements Factory<DailyTaskViewModel> {
  @Override
  public DailyTaskViewModel get() {
    return provideInstance();
  }

  public static ProvidesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyTaskViewModel provideInstance() {
    return new DailyTaskViewModel();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE. Class initialisation
   * guarantees the instance is built once.
   */
  public static final class InstanceHolder {
    public static final ProvidesFactory INSTANCE = new ProvidesFactory();
  }
}
