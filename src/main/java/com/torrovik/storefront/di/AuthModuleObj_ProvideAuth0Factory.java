/*
 * Supplies an Auth0 instance built from Auth0SharedPreferences. get() resolves the preferences and
 * passes them to AuthModuleObj.INSTANCE. Each call repeats this, because no Auth0 is stored in
 * this factory.
 */
package com.torrovik.storefront.di;

import com.auth0.android.Auth0;
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModuleObj_ProvideAuth0Factory implements Factory<Auth0> {
  private final Provider<Auth0SharedPreferences> authPreferencesProvider;

  public AuthModuleObj_ProvideAuth0Factory(Provider<Auth0SharedPreferences> authPreferencesProvider) {
    this.authPreferencesProvider = authPreferencesProvider;
  }

  @Override
  public Auth0 get() {
    return provideAuth0(authPreferencesProvider.get());
  }

  public static AuthModuleObj_ProvideAuth0Factory create(
      Provider<Auth0SharedPreferences> authPreferencesProvider) {
    return new AuthModuleObj_ProvideAuth0Factory(authPreferencesProvider);
  }

  public static Auth0 provideAuth0(Auth0SharedPreferences authPreferences) {
    // A null Auth0 from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthModuleObj.INSTANCE.provideAuth0(authPreferences));
  }
}
