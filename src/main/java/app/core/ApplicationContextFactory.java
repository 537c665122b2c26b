/*
 * Dagger factory that builds a OneTimeTaskManager from an application Context and a
 * CoroutineScope. get pulls one value from each provider and passes both to the static
 * provideInstance, which calls the constructor. create is the static way to build the factory
 * itself. The scope metadata names Singleton, but this class makes a new manager on every get
 * call, so single-instance behaviour must come from whatever calls it.
 */
package app.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<OneTimeTaskManager> {
  public final javax.inject.Provider<Context> applicationContextProvider;

  public final javax.inject.Provider<CoroutineScope> appScopeProvider;

  public ApplicationContextFactory(javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public OneTimeTaskManager get() {
    return provideInstance(applicationContextProvider.get(), appScopeProvider.get());
  }

  public static ApplicationContextFactory create(javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    return new ApplicationContextFactory(applicationContextProvider, appScopeProvider);
  }

  public static OneTimeTaskManager provideInstance(Context applicationContext,
      CoroutineScope appScope) {
    return new OneTimeTaskManager(applicationContext, appScope);
  }
}
