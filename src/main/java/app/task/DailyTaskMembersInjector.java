/*
 * Dagger members injector for DailyTaskDialogFragment. injectMembers asks the provider for a
 * TaskPointManager on each call and writes it into the public taskPointDatasource field through
 * the static helper, which also accepts a ready instance directly.
 */
package app.task;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DailyTaskMembersInjector implements MembersInjector<DailyTaskDialogFragment> {
  public final Provider<TaskPointManager> taskPointDatasourceProvider;

  public DailyTaskMembersInjector(Provider<TaskPointManager> taskPointDatasourceProvider) {
    this.taskPointDatasourceProvider = taskPointDatasourceProvider;
  }

  public static MembersInjector<DailyTaskDialogFragment> create(
      Provider<TaskPointManager> taskPointDatasourceProvider) {
    return new DailyTaskMembersInjector(taskPointDatasourceProvider);
  }

  @Override
  public void injectMembers(DailyTaskDialogFragment instance) {
    // Whether get returns a new or a shared instance depends on how TaskPointManager is scoped in
    // its binding.
    injectTaskPointDatasource(instance, taskPointDatasourceProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.task.DailyTaskDialogFragment.taskPointDatasource")
  public static void injectTaskPointDatasource(DailyTaskDialogFragment instance,
      TaskPointManager taskPointDatasource) {
    instance.taskPointDatasource = taskPointDatasource;
  }
}
