/*
 * Supplies TaskPointManager objects to the dependency-injection graph. get() takes a
 * CoroutineScope from the held provider and hands it to newInstance, which calls the constructor.
 * The singleton scope is only recorded as metadata; get() itself builds a new manager on each
 * call.
 */
package app.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppScopedFactory implements Factory<TaskPointManager> {
  public final Provider<CoroutineScope> appScopeProvider;

  public AppScopedFactory(Provider<CoroutineScope> appScopeProvider) {
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public TaskPointManager get() {
    // The provider is queried on every call, so each manager receives whatever scope the provider
    // yields at that moment.
    return newInstance(appScopeProvider.get());
  }

  public static AppScopedFactory create(Provider<CoroutineScope> appScopeProvider) {
    return new AppScopedFactory(appScopeProvider);
  }

  public static TaskPointManager newInstance(CoroutineScope appScope) {
    return new TaskPointManager(appScope);
  }
}
