/*
 * Builds Auth0Provider instances for Dagger. It holds one Provider for each constructor dependency
 * and resolves all of them each time get is called. The create method wraps nine providers into a
 * factory, get pulls one value from each provider, and newInstance passes those values straight to
 * the Auth0Provider constructor. Because newInstance is static, callers can also build an
 * Auth0Provider directly from objects they have already resolved, without going through the
 * providers.
 */
package com.torrovik.storefront.managers;

import android.content.Context;

import com.auth0.android.Auth0;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.managers.salesforce.SupportChat;
import com.torrovik.core.usecases.ReportAppSettingsUseCase;
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Auth0Provider_Factory implements Factory<Auth0Provider> {
  /**
   * Each field keeps the provider rather than its value, so dependencies are looked up on every
   * get instead of once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Auth0> auth0Provider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<StorefrontAnalytics> analyticsProvider;

  private final Provider<Auth0SharedPreferences> preferencesProvider;

  private final Provider<CredentialsManager> credentialsManagerProvider;

  private final Provider<SupportChat> supportChatProvider;

  private final Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider;

  public Auth0Provider_Factory(
      Provider<Context> contextProvider,
      Provider<Auth0> auth0Provider,
      Provider<UserManager> userManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<Auth0SharedPreferences> preferencesProvider,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<SupportChat> supportChatProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider) {
    // The constructor only stores the providers and invokes none of them, so creating the factory
    // does not construct any dependency.
    this.contextProvider = contextProvider;
    this.auth0Provider = auth0Provider;
    this.userManagerProvider = userManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.credentialsManagerProvider = credentialsManagerProvider;
    this.supportChatProvider = supportChatProvider;
    this.reportAppSettingsUseCaseProvider = reportAppSettingsUseCaseProvider;
  }

  @Override
  public Auth0Provider get() {
    // Java evaluates these arguments left to right, so the providers are queried in the
    // constructor's parameter order. Each call to get constructs a fresh Auth0Provider from
    // whatever those providers return at that moment.
    return newInstance(contextProvider.get(), auth0Provider.get(), userManagerProvider.get(), cartManagerProvider.get(), analyticsProvider.get(), preferencesProvider.get(), credentialsManagerProvider.get(), supportChatProvider.get(), reportAppSettingsUseCaseProvider.get());
  }

  public static Auth0Provider_Factory create(Provider<Context> contextProvider,
      Provider<Auth0> auth0Provider, Provider<UserManager> userManagerProvider,
      Provider<CartManager> cartManagerProvider, Provider<StorefrontAnalytics> analyticsProvider,
      Provider<Auth0SharedPreferences> preferencesProvider,
      Provider<CredentialsManager> credentialsManagerProvider,
      Provider<SupportChat> supportChatProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider) {
    return new Auth0Provider_Factory(contextProvider, auth0Provider, userManagerProvider, cartManagerProvider, analyticsProvider, preferencesProvider, credentialsManagerProvider, supportChatProvider, reportAppSettingsUseCaseProvider);
  }

  public static Auth0Provider newInstance(Context context, Auth0 auth0, UserManager userManager,
      CartManager cartManager, StorefrontAnalytics analytics, Auth0SharedPreferences preferences,
      CredentialsManager credentialsManager, SupportChat supportChat,
      ReportAppSettingsUseCase reportAppSettingsUseCase) {
    // Parameter order mirrors the Auth0Provider constructor one to one. Since each of the nine
    // types here is distinct, reordering either side shows up as a compile error in this call
    // rather than as swapped values.
    return new Auth0Provider(context, auth0, userManager, cartManager, analytics, preferences, credentialsManager, supportChat, reportAppSettingsUseCase);
  }
}
