/*
 * Dagger factory for KeyModule's qualified key string: get() and the static provide() both yield
 * the module's class-name string, and create() returns one shared instance from InstanceHolder,
 * which works as the factory has no fields.
 */
package com.welvidor.rongim.msgwall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageWallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageWallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Takes the module's key string and returns it through Preconditions.f.
    return Preconditions.f(MessageWallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's INSTANCE is created when the holder is first used, which is when create() first
   * runs.
   */
  public static final class InstanceHolder {
    private static final MessageWallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageWallViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
