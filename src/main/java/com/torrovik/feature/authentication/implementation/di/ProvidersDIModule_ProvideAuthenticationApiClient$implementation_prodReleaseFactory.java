/*
 * Produces the AuthenticationAPIClient from the Auth0 its provider returns, delegating
 * construction to ProvidersDIModule. The client carries whatever client id and domain that Auth0
 * was built with, so it inherits the preference values read when Auth0 was created.
 */
package com.torrovik.feature.authentication.implementation.di;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvidersDIModule_ProvideAuthenticationApiClient$implementation_prodReleaseFactory implements Factory<AuthenticationAPIClient> {
  private final Provider<Auth0> auth0Provider;

  private ProvidersDIModule_ProvideAuthenticationApiClient$implementation_prodReleaseFactory(Provider<Auth0> auth0Provider) {
    this.auth0Provider = auth0Provider;
  }

  @Override
  public AuthenticationAPIClient get() {
    // Resolves Auth0 on each call. Because this class stores no result, every get() yields a new
    // client object.
    return provideAuthenticationApiClient$implementation_prodRelease(auth0Provider.get());
  }

  public static ProvidersDIModule_ProvideAuthenticationApiClient$implementation_prodReleaseFactory create(Provider<Auth0> auth0Provider) {
    return new ProvidersDIModule_ProvideAuthenticationApiClient$implementation_prodReleaseFactory(auth0Provider);
  }

  public static AuthenticationAPIClient provideAuthenticationApiClient$implementation_prodRelease(Auth0 auth0) {
    return Preconditions.checkNotNullFromProvides(ProvidersDIModule.INSTANCE.provideAuthenticationApiClient$implementation_prodRelease(auth0));
  }
}
