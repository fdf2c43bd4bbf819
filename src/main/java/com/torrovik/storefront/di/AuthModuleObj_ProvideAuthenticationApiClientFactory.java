/*
 * Turns an Auth0 into an AuthenticationAPIClient through AuthModuleObj.INSTANCE, null-checking the
 * result. Each get() asks the Auth0 provider again and builds a client from whatever it returns,
 * because this factory keeps no client.
 */
package com.torrovik.storefront.di;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModuleObj_ProvideAuthenticationApiClientFactory implements Factory<AuthenticationAPIClient> {
  private final Provider<Auth0> auth0Provider;

  public AuthModuleObj_ProvideAuthenticationApiClientFactory(Provider<Auth0> auth0Provider) {
    this.auth0Provider = auth0Provider;
  }

  @Override
  public AuthenticationAPIClient get() {
    // Whether successive clients share one Auth0 depends only on the provider passed in.
    return provideAuthenticationApiClient(auth0Provider.get());
  }

  public static AuthModuleObj_ProvideAuthenticationApiClientFactory create(
      Provider<Auth0> auth0Provider) {
    return new AuthModuleObj_ProvideAuthenticationApiClientFactory(auth0Provider);
  }

  public static AuthenticationAPIClient provideAuthenticationApiClient(Auth0 auth0) {
    // Throws NullPointerException when the module yields no client.
    return Preconditions.checkNotNullFromProvides(AuthModuleObj.INSTANCE.provideAuthenticationApiClient(auth0));
  }
}
