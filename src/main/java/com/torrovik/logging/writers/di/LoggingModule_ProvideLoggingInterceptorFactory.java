/*
 * Supplies the OkHttp Interceptor built by LoggingModule.INSTANCE.provideLoggingInterceptor,
 * through one shared factory that takes no inputs.
 */
package com.torrovik.logging.writers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class LoggingModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideLoggingInterceptor();
  }

  public static LoggingModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideLoggingInterceptor() {
    // Nothing is cached here: every call asks the module again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideLoggingInterceptor());
  }

  private static final class InstanceHolder {
    static final LoggingModule_ProvideLoggingInterceptorFactory INSTANCE = new LoggingModule_ProvideLoggingInterceptorFactory();
  }
}
