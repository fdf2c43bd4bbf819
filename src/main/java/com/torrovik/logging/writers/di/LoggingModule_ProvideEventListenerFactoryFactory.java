/*
 * Supplies the OkHttp EventListener.Factory returned by LoggingModule.INSTANCE, checked for null,
 * through one lazily created shared factory that needs no dependencies.
 */
package com.torrovik.logging.writers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.EventListener;

public final class LoggingModule_ProvideEventListenerFactoryFactory implements Factory<EventListener.Factory> {
  @Override
  public EventListener.Factory get() {
    return provideEventListenerFactory();
  }

  public static LoggingModule_ProvideEventListenerFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventListener.Factory provideEventListenerFactory() {
    // If the module returns null, this throws NullPointerException instead of handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideEventListenerFactory());
  }

  private static final class InstanceHolder {
    static final LoggingModule_ProvideEventListenerFactoryFactory INSTANCE = new LoggingModule_ProvideEventListenerFactoryFactory();
  }
}
