/*
 * Supplies LogInWithSSOConnectionDelegate objects to the Dagger graph. The factory keeps two
 * javax.inject providers. Each get() call asks both providers for their current AuthProvider and
 * DispatchersProvider and passes them to newInstance, which calls the delegate's constructor.
 * Nothing is cached here, so every get() returns a new delegate.
 */
package com.torrovik.providers.authentication.delegate;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.providers.authentication.AuthProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInWithSSOConnectionDelegate_Factory implements Factory<LogInWithSSOConnectionDelegate> {
  /**
   * This provider is resolved in get(), not in the constructor, so the factory can be built before
   * an AuthProvider is available.
   */
  private final Provider<AuthProvider> auth0Provider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public LogInWithSSOConnectionDelegate_Factory(Provider<AuthProvider> auth0Provider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.auth0Provider = auth0Provider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LogInWithSSOConnectionDelegate get() {
    // The arguments follow the constructor's order: the auth provider first, the dispatchers
    // second.
    return newInstance(auth0Provider.get(), dispatchersProvider.get());
  }

  public static LogInWithSSOConnectionDelegate_Factory create(
      Provider<AuthProvider> auth0Provider, Provider<DispatchersProvider> dispatchersProvider) {
    return new LogInWithSSOConnectionDelegate_Factory(auth0Provider, dispatchersProvider);
  }

  public static LogInWithSSOConnectionDelegate newInstance(AuthProvider auth0Provider,
      DispatchersProvider dispatchersProvider) {
    return new LogInWithSSOConnectionDelegate(auth0Provider, dispatchersProvider);
  }
}
