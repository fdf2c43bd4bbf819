/*
 * Supplies a LogInfoSetter by taking a Context from its provider on every get() call and passing
 * it to LoggingModule.INSTANCE.provideLogInfoSetter.
 */
package com.torrovik.logging.writers.di;

import android.content.Context;

import com.torrovik.utils.logger.core.LogInfoSetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoggingModule_ProvideLogInfoSetterFactory implements Factory<LogInfoSetter> {
  private final Provider<Context> contextProvider;

  private LoggingModule_ProvideLogInfoSetterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogInfoSetter get() {
    return provideLogInfoSetter(contextProvider.get());
  }

  public static LoggingModule_ProvideLogInfoSetterFactory create(
      Provider<Context> contextProvider) {
    return new LoggingModule_ProvideLogInfoSetterFactory(contextProvider);
  }

  public static LogInfoSetter provideLogInfoSetter(Context context) {
    // Throws NullPointerException when the module returns null. The result is not cached here, so
    // each get() call asks the module again with a freshly provided Context.
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideLogInfoSetter(context));
  }
}
