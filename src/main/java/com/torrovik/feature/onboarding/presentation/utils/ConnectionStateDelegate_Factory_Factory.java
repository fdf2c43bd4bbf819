/*
 * Supplies ConnectionStateDelegate.Factory objects to a Dagger graph. create wraps a provider of
 * ConnectivityStateProvider. Each get call pulls a current value from that provider and hands it
 * to newInstance, which calls the Factory constructor directly.
 */
package com.torrovik.feature.onboarding.presentation.utils;

import com.torrovik.providers.connectivity.ConnectivityStateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionStateDelegate_Factory_Factory implements Factory<ConnectionStateDelegate.Factory> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private ConnectionStateDelegate_Factory_Factory(
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
  }

  @Override
  public ConnectionStateDelegate.Factory get() {
    // A new ConnectionStateDelegate.Factory is built on every call and nothing is cached here, so
    // any sharing depends on the supplied provider.
    return newInstance(connectivityStateProvider.get());
  }

  public static ConnectionStateDelegate_Factory_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    return new ConnectionStateDelegate_Factory_Factory(connectivityStateProvider);
  }

  public static ConnectionStateDelegate.Factory newInstance(
      ConnectivityStateProvider connectivityStateProvider) {
    return new ConnectionStateDelegate.Factory(connectivityStateProvider);
  }
}
