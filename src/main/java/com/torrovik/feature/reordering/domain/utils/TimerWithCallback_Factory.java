/*
 * Creates a TimerWithCallback on each get() call from a single DispatchersProvider. That
 * dependency is fetched from its Provider at the moment of the call, not when the factory is
 * built; create() and the constructor only store the provider.
 */
package com.torrovik.feature.reordering.domain.utils;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerWithCallback_Factory implements Factory<TimerWithCallback> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public TimerWithCallback_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TimerWithCallback get() {
    // Each call returns a distinct timer object.
    return newInstance(dispatchersProvider.get());
  }

  public static TimerWithCallback_Factory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TimerWithCallback_Factory(dispatchersProvider);
  }

  public static TimerWithCallback newInstance(DispatchersProvider dispatchersProvider) {
    return new TimerWithCallback(dispatchersProvider);
  }
}
