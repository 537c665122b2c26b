/*
 * Dagger factory for UserInMemoryDatasource. get() builds a new instance through newInstance on
 * every call, so one shared instance depends on the component's singleton scoping. create()
 * returns one shared factory object.
 */
package com.welvidor.ivp.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserInMemoryDatasource_Factory implements Factory<UserInMemoryDatasource> {
  @Override
  public UserInMemoryDatasource get() {
    return newInstance();
  }

  public static UserInMemoryDatasource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInMemoryDatasource newInstance() {
    return new UserInMemoryDatasource();
  }

  /**
   * The holder class is initialised on first access from create(), which gives lazy, thread-safe
   * creation under the JVM's class-init rules.
   */
  public static final class InstanceHolder {
    private static final UserInMemoryDatasource_Factory INSTANCE = new UserInMemoryDatasource_Factory();

    private InstanceHolder() {
    }
  }
}
