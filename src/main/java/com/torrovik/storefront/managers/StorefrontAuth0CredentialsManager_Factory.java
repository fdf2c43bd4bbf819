/*
 * Creates StorefrontAuth0CredentialsManager objects for Dagger from seven providers. These cover
 * the Auth0 authentication client, its shared-preferences storage, a refresh-token handler, the
 * user manager, analytics, app state and an Android context. The providers are stored at
 * construction, resolved together on each get, and forwarded to the static newInstance, which
 * invokes the manager's constructor with the same argument order.
 */
package com.torrovik.storefront.managers;

import android.content.Context;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.torrovik.analytics.core.Analytics;
import com.torrovik.managers.appstate.AppState;
import com.torrovik.managers.tokenrefresh.RefreshTokenHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorefrontAuth0CredentialsManager_Factory implements Factory<StorefrontAuth0CredentialsManager> {
  /**
   * Kept as providers so that nothing is created until get. Each field maps to one constructor
   * parameter of the manager.
   */
  private final Provider<AuthenticationAPIClient> authenticationAPIClientProvider;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private final Provider<RefreshTokenHandler> tokenHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Context> contextProvider;

  public StorefrontAuth0CredentialsManager_Factory(
      Provider<AuthenticationAPIClient> authenticationAPIClientProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<RefreshTokenHandler> tokenHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<AppState> appStateProvider, Provider<Context> contextProvider) {
    this.authenticationAPIClientProvider = authenticationAPIClientProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.appStateProvider = appStateProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorefrontAuth0CredentialsManager get() {
    // The seven providers are called left to right in parameter order, with context last. Each
    // call yields a separate StorefrontAuth0CredentialsManager, so two instances share state only
    // through objects the providers hand back to both.
    return newInstance(authenticationAPIClientProvider.get(), sharedPreferencesStorageProvider.get(), tokenHandlerProvider.get(), userManagerProvider.get(), analyticsProvider.get(), appStateProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on every call. It stores the providers without resolving or checking
   * them.
   */
  public static StorefrontAuth0CredentialsManager_Factory create(
      Provider<AuthenticationAPIClient> authenticationAPIClientProvider,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider,
      Provider<RefreshTokenHandler> tokenHandlerProvider,
      Provider<UserManager> userManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<AppState> appStateProvider, Provider<Context> contextProvider) {
    return new StorefrontAuth0CredentialsManager_Factory(authenticationAPIClientProvider, sharedPreferencesStorageProvider, tokenHandlerProvider, userManagerProvider, analyticsProvider, appStateProvider, contextProvider);
  }

  public static StorefrontAuth0CredentialsManager newInstance(
      AuthenticationAPIClient authenticationAPIClient,
      SharedPreferencesStorage sharedPreferencesStorage, RefreshTokenHandler tokenHandler,
      UserManager userManager, Analytics analytics, AppState appState, Context context) {
    // Direct construction path that skips the providers, for callers that have already resolved
    // all seven dependencies.
    return new StorefrontAuth0CredentialsManager(authenticationAPIClient, sharedPreferencesStorage, tokenHandler, userManager, analytics, appState, context);
  }
}
