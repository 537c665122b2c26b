/*
 * Supplies CustomNotificationHelper instances to Dagger, which needs no dependencies to build one.
 */
package com.welvidor.rongim.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomNotificationHelper_Factory implements Factory<CustomNotificationHelper> {
  /**
   * Builds a new helper on every call; only the factory is shared.
   */
  @Override
  public CustomNotificationHelper get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder, created when that holder class is first
   * initialised.
   */
  public static CustomNotificationHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomNotificationHelper newInstance() {
    return new CustomNotificationHelper();
  }

  public static final class InstanceHolder {
    private static final CustomNotificationHelper_Factory INSTANCE = new CustomNotificationHelper_Factory();

    private InstanceHolder() {}
  }
}
