/*
 * Produces AuthBuildersProvider from Auth0 and AuthPreferences, each pulled from its own provider,
 * and delegates to ProvidersDIModule, which adds the fixed https scheme as a third argument.
 * Callers of create() supply only the two providers, so the scheme cannot be set through this
 * factory.
 */
package com.torrovik.feature.authentication.implementation.di;

import com.auth0.android.Auth0;
import com.torrovik.feature.authentication.domain.repository.AuthPreferences;
import com.torrovik.feature.authentication.implementation.auth0.AuthBuildersProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvidersDIModule_ProvideBuildersProvider$implementation_prodReleaseFactory implements Factory<AuthBuildersProvider> {
  private final Provider<Auth0> auth0Provider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  /**
   * Field order mirrors the module method, with Auth0 first and AuthPreferences second. create()
   * and the static method keep that order too.
   */
  private ProvidersDIModule_ProvideBuildersProvider$implementation_prodReleaseFactory(Provider<Auth0> auth0Provider, Provider<AuthPreferences> authPreferencesProvider) {
    this.auth0Provider = auth0Provider;
    this.authPreferencesProvider = authPreferencesProvider;
  }

  @Override
  public AuthBuildersProvider get() {
    return provideBuildersProvider$implementation_prodRelease(auth0Provider.get(), authPreferencesProvider.get());
  }

  public static ProvidersDIModule_ProvideBuildersProvider$implementation_prodReleaseFactory create(Provider<Auth0> auth0Provider, Provider<AuthPreferences> authPreferencesProvider) {
    return new ProvidersDIModule_ProvideBuildersProvider$implementation_prodReleaseFactory(auth0Provider, authPreferencesProvider);
  }

  /**
   * Both inputs must be resolved instances, and the result passes through
   * checkNotNullFromProvides.
   */
  public static AuthBuildersProvider provideBuildersProvider$implementation_prodRelease(Auth0 auth0, AuthPreferences authPreferences) {
    return Preconditions.checkNotNullFromProvides(ProvidersDIModule.INSTANCE.provideBuildersProvider$implementation_prodRelease(auth0, authPreferences));
  }
}
