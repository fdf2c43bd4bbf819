/*
 * Produces Auth0 by taking AuthPreferences from its provider and calling
 * ProvidersDIModule.provideAuth0 through the module's INSTANCE. get() calls through on every
 * invocation, and the factory itself never caches the result.
 */
package com.torrovik.feature.authentication.implementation.di;

import com.auth0.android.Auth0;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvidersDIModule_ProvideAuth0$implementation_prodReleaseFactory implements Factory<Auth0> {
  private final Provider<AuthPreferences> authPreferencesProvider;

  private ProvidersDIModule_ProvideAuth0$implementation_prodReleaseFactory(Provider<AuthPreferences> authPreferencesProvider) {
    this.authPreferencesProvider = authPreferencesProvider;
  }

  @Override
  public Auth0 get() {
    return provideAuth0$implementation_prodRelease(authPreferencesProvider.get());
  }

  public static ProvidersDIModule_ProvideAuth0$implementation_prodReleaseFactory create(Provider<AuthPreferences> authPreferencesProvider) {
    return new ProvidersDIModule_ProvideAuth0$implementation_prodReleaseFactory(authPreferencesProvider);
  }

  /**
   * Shared by get() and direct callers. The preferences argument must already be resolved, and a
   * null result raises an exception through checkNotNullFromProvides.
   */
  public static Auth0 provideAuth0$implementation_prodRelease(AuthPreferences authPreferences) {
    return Preconditions.checkNotNullFromProvides(ProvidersDIModule.INSTANCE.provideAuth0$implementation_prodRelease(authPreferences));
  }
}
