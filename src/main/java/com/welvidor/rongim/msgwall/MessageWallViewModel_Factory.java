/*
 * Dagger factory for MessageWallViewModel: create() returns one shared factory held in
 * InstanceHolder, and each get() or newInstance() call builds a fresh view model with the
 * no-argument constructor.
 */
package com.welvidor.rongim.msgwall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageWallViewModel_Factory implements Factory<MessageWallViewModel> {
  @Override
  public MessageWallViewModel get() {
    return newInstance();
  }

  public static MessageWallViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageWallViewModel newInstance() {
    return new MessageWallViewModel();
  }

  public static final class InstanceHolder {
    private static final MessageWallViewModel_Factory INSTANCE = new MessageWallViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
