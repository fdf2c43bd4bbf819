/*
 * Supplies a RefreshTokenHandler built from five collaborators: a Context, user and Auth0
 * preferences, Analytics and an AccountManager. The factory holds providers rather than values,
 * and get() resolves all five and hands them to ApplicationModule.INSTANCE. The static
 * provideRefreshTokenHandler then checks the result for null. No handler is kept between calls, so
 * each get() repeats the whole resolution.
 */
package com.torrovik.storefront.di;

import android.accounts.AccountManager;
import android.content.Context;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.managers.tokenrefresh.RefreshTokenHandler;
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;
import com.torrovik.storage.preferences.user.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRefreshTokenHandlerFactory implements Factory<RefreshTokenHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  private final Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Each provider is stored as given and is not checked for null; a null provider only fails
   * later, when get() calls it.
   */
  public ApplicationModule_ProvideRefreshTokenHandlerFactory(Provider<Context> contextProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<AccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.auth0SharedPreferencesProvider = auth0SharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RefreshTokenHandler get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order:
    // Context, user preferences, Auth0 preferences, Analytics, AccountManager. If one of them
    // throws, the later ones are never asked and no handler is built.
    return provideRefreshTokenHandler(contextProvider.get(), userSharedPreferencesProvider.get(), auth0SharedPreferencesProvider.get(), analyticsProvider.get(), accountManagerProvider.get());
  }

  /**
   * Does the same as the constructor, taking the same five providers in the same order.
   */
  public static ApplicationModule_ProvideRefreshTokenHandlerFactory create(
      Provider<Context> contextProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<AccountManager> accountManagerProvider) {
    return new ApplicationModule_ProvideRefreshTokenHandlerFactory(contextProvider, userSharedPreferencesProvider, auth0SharedPreferencesProvider, analyticsProvider, accountManagerProvider);
  }

  public static RefreshTokenHandler provideRefreshTokenHandler(Context context,
      UserSharedPreferences userSharedPreferences,
      Auth0SharedPreferences auth0SharedPreferences, Analytics analytics, AccountManager accountManager) {
    // A null return from the module raises NullPointerException here, so callers of get() never
    // receive a null handler.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRefreshTokenHandler(context, userSharedPreferences, auth0SharedPreferences, analytics, accountManager));
  }
}
