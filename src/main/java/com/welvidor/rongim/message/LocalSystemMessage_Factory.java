/*
 * Supplies LocalSystemMessage instances to Dagger. It keeps the provider of the application
 * context and asks it for a context each time an instance is built. The static methods let
 * generated code build the factory or a message helper directly.
 */
package com.welvidor.rongim.message;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocalSystemMessage_Factory implements Factory<LocalSystemMessage> {
  private final Provider<Context> contextProvider;

  public LocalSystemMessage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches a context from the provider and builds a new instance on every call.
   */
  @Override
  public LocalSystemMessage get() {
    return newInstance(contextProvider.get());
  }

  public static LocalSystemMessage_Factory create(Provider<Context> contextProvider) {
    return new LocalSystemMessage_Factory(contextProvider);
  }

  public static LocalSystemMessage newInstance(Context context) {
    return new LocalSystemMessage(context);
  }
}
