/*
 * Dagger factory for LogErrorWithFilteringUseCaseImpl, which needs no dependencies; create hands
 * out one shared factory, while get() still builds a new use case on each call.
 */
package com.torrovik.storefront.usecases.logging;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogErrorWithFilteringUseCaseImpl_Factory implements Factory<LogErrorWithFilteringUseCaseImpl> {
  @Override
  public LogErrorWithFilteringUseCaseImpl get() {
    return newInstance();
  }

  public static LogErrorWithFilteringUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogErrorWithFilteringUseCaseImpl newInstance() {
    return new LogErrorWithFilteringUseCaseImpl();
  }

  // The holder class keeps the shared factory from being created until create first touches it.
  private static final class InstanceHolder {
    static final LogErrorWithFilteringUseCaseImpl_Factory INSTANCE = new LogErrorWithFilteringUseCaseImpl_Factory();
  }
}
