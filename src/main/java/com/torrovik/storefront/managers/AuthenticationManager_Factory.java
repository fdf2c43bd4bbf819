/*
 * Supplies AuthenticationManager instances to Dagger by keeping eleven dependency providers and
 * turning them into constructor arguments on demand. A factory is made through create or the
 * constructor, and both only store the providers. Calling get then resolves every provider once,
 * in parameter order, and hands the results to newInstance, which calls the AuthenticationManager
 * constructor. Because newInstance is static, it can also build the manager from objects the
 * caller already holds. Apart from the stored providers, no state is shared between calls.
 */
package com.torrovik.storefront.managers;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.ReportAppSettingsUseCase;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.loyalty.domain.LoyaltyToasts;
import com.torrovik.feature.loyalty.domain.repository.AchievementsRepository;
import com.torrovik.feature.reordering.domain.repository.LastOrdersRepository;
import com.torrovik.repositories.user.UserRepository;
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  /**
   * Providers are held instead of values so that each get pulls dependencies at that moment. The
   * factory itself never keeps an AuthenticationManager.
   */
  private final Provider<LoyaltyToasts> toastsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider;

  private final Provider<CredentialsManager> auth0CredentialsManagerProvider;

  private final Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LastOrdersRepository> lastOrdersRepositoryProvider;

  private final Provider<AchievementsRepository> achievementsRepositoryProvider;

  private final Provider<Loyalty> loyaltyProvider;

  public AuthenticationManager_Factory(Provider<LoyaltyToasts> toastsProvider,
      Provider<UserManager> userManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider,
      Provider<CredentialsManager> auth0CredentialsManagerProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LastOrdersRepository> lastOrdersRepositoryProvider,
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<Loyalty> loyaltyProvider) {
    // Assignment only: no provider is invoked until get, so creating the factory triggers no
    // dependency construction.
    this.toastsProvider = toastsProvider;
    this.userManagerProvider = userManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.auth0SharedPreferencesProvider = auth0SharedPreferencesProvider;
    this.auth0CredentialsManagerProvider = auth0CredentialsManagerProvider;
    this.reportAppSettingsUseCaseProvider = reportAppSettingsUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.lastOrdersRepositoryProvider = lastOrdersRepositoryProvider;
    this.achievementsRepositoryProvider = achievementsRepositoryProvider;
    this.loyaltyProvider = loyaltyProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Arguments are evaluated left to right, so the providers run in order, starting with toasts,
    // user manager and cart manager and ending with loyalty. An exception thrown by any provider
    // stops the remaining ones, and no manager is built. Every successful call returns a new
    // AuthenticationManager.
    return newInstance(toastsProvider.get(), userManagerProvider.get(), cartManagerProvider.get(), analyticsProvider.get(), auth0SharedPreferencesProvider.get(), auth0CredentialsManagerProvider.get(), reportAppSettingsUseCaseProvider.get(), userRepositoryProvider.get(), lastOrdersRepositoryProvider.get(), achievementsRepositoryProvider.get(), loyaltyProvider.get());
  }

  /**
   * Equivalent to the public constructor and adds no checks. A null provider is accepted here and
   * only fails with a NullPointerException when get calls it.
   */
  public static AuthenticationManager_Factory create(Provider<LoyaltyToasts> toastsProvider,
      Provider<UserManager> userManagerProvider, Provider<CartManager> cartManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Auth0SharedPreferences> auth0SharedPreferencesProvider,
      Provider<CredentialsManager> auth0CredentialsManagerProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LastOrdersRepository> lastOrdersRepositoryProvider,
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<Loyalty> loyaltyProvider) {
    return new AuthenticationManager_Factory(toastsProvider, userManagerProvider, cartManagerProvider, analyticsProvider, auth0SharedPreferencesProvider, auth0CredentialsManagerProvider, reportAppSettingsUseCaseProvider, userRepositoryProvider, lastOrdersRepositoryProvider, achievementsRepositoryProvider, loyaltyProvider);
  }

  public static AuthenticationManager newInstance(LoyaltyToasts toasts, UserManager userManager,
      CartManager cartManager, Analytics analytics, Auth0SharedPreferences auth0SharedPreferences,
      CredentialsManager auth0CredentialsManager,
      ReportAppSettingsUseCase reportAppSettingsUseCase, UserRepository userRepository,
      LastOrdersRepository lastOrdersRepository, AchievementsRepository achievementsRepository,
      Loyalty loyalty) {
    // Positional pass-through to the AuthenticationManager constructor. Because all eleven
    // parameter types differ, a change of order on either side is caught by the compiler rather
    // than silently swapping values.
    return new AuthenticationManager(toasts, userManager, cartManager, analytics, auth0SharedPreferences, auth0CredentialsManager, reportAppSettingsUseCase, userRepository, lastOrdersRepository, achievementsRepository, loyalty);
  }
}
