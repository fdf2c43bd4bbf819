/*
 * Exposes a ScheduledTimeRestarter as a ModuleInitializer through a Factory. create keeps the
 * ScheduledTimeRestarter provider. Each get() call resolves that provider and passes the result to
 * ScheduledTimeRestarterModule.INSTANCE, whose return value is null-checked before being handed
 * out.
 */
package com.torrovik.addressmanagement.util;

import com.torrovik.core.utils.di.ModuleInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ScheduledTimeRestarterModule_ProvideScheduledTimeRestarterFactory implements Factory<ModuleInitializer> {
  private final Provider<ScheduledTimeRestarter> initializerProvider;

  private ScheduledTimeRestarterModule_ProvideScheduledTimeRestarterFactory(
      Provider<ScheduledTimeRestarter> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    return provideScheduledTimeRestarter(initializerProvider.get());
  }

  public static ScheduledTimeRestarterModule_ProvideScheduledTimeRestarterFactory create(
      Provider<ScheduledTimeRestarter> initializerProvider) {
    return new ScheduledTimeRestarterModule_ProvideScheduledTimeRestarterFactory(initializerProvider);
  }

  public static ModuleInitializer provideScheduledTimeRestarter(
      ScheduledTimeRestarter initializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(ScheduledTimeRestarterModule.INSTANCE.provideScheduledTimeRestarter(initializer));
  }
}
