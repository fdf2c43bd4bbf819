/*
 * Builds SliceAccountAuthenticator objects from three providers: an Android context, the Auth0
 * shared preferences and the CredentialsManager from the managers package. The constructor and
 * create only store the providers. Calling get resolves them in that order and passes the values
 * to newInstance, which calls the authenticator's constructor.
 */
package com.torrovik.storefront.service;

import android.content.Context;

import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;
import com.torrovik.storefront.managers.CredentialsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliceAccountAuthenticator_Factory implements Factory<SliceAccountAuthenticator> {
  private final Provider<Context> mContextProvider;

  private final Provider<Auth0SharedPreferences> authPreferencesProvider;

  private final Provider<CredentialsManager> credentialsManagerProvider;

  public SliceAccountAuthenticator_Factory(Provider<Context> mContextProvider,
      Provider<Auth0SharedPreferences> authPreferencesProvider,
      Provider<CredentialsManager> credentialsManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
  }

  @Override
  public SliceAccountAuthenticator get() {
    // Providers are resolved context first, then preferences, then credentials manager, and every
    // call constructs a new authenticator from those three values.
    return newInstance(mContextProvider.get(), authPreferencesProvider.get(), credentialsManagerProvider.get());
  }

  public static SliceAccountAuthenticator_Factory create(Provider<Context> mContextProvider,
      Provider<Auth0SharedPreferences> authPreferencesProvider,
      Provider<CredentialsManager> credentialsManagerProvider) {
    return new SliceAccountAuthenticator_Factory(mContextProvider, authPreferencesProvider, credentialsManagerProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and do not need the
   * providers.
   */
  public static SliceAccountAuthenticator newInstance(Context mContext,
      Auth0SharedPreferences authPreferences, CredentialsManager credentialsManager) {
    return new SliceAccountAuthenticator(mContext, authPreferences, credentialsManager);
  }
}
