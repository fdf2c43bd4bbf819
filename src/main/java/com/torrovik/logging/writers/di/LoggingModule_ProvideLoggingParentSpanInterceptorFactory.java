/*
 * Supplies an OkHttp Interceptor from LoggingModule.INSTANCE.provideLoggingParentSpanInterceptor,
 * through one shared factory that needs no inputs.
 */
package com.torrovik.logging.writers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class LoggingModule_ProvideLoggingParentSpanInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideLoggingParentSpanInterceptor();
  }

  public static LoggingModule_ProvideLoggingParentSpanInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideLoggingParentSpanInterceptor() {
    // Every call asks the module again, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoggingModule.INSTANCE.provideLoggingParentSpanInterceptor());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first call to create() through class initialization, so every caller gets this
     * same factory object.
     */
    static final LoggingModule_ProvideLoggingParentSpanInterceptorFactory INSTANCE = new LoggingModule_ProvideLoggingParentSpanInterceptorFactory();
  }
}
