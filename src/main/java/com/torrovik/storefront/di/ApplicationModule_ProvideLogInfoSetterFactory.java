/*
 * Supplies a LogInfoSetter on demand: get() takes a Context from the injected provider and passes
 * it to ApplicationModule.INSTANCE, which builds the setter. Nothing is cached here, so each get()
 * asks the Context provider again and calls the module again.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import com.torrovik.logging.writers.LogInfoSetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLogInfoSetterFactory implements Factory<LogInfoSetter> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLogInfoSetterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogInfoSetter get() {
    return provideLogInfoSetter(contextProvider.get());
  }

  public static ApplicationModule_ProvideLogInfoSetterFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLogInfoSetterFactory(contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build the setter without a factory
   * instance; a null result from the module raises NullPointerException instead of being returned.
   */
  public static LogInfoSetter provideLogInfoSetter(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLogInfoSetter(context));
  }
}
