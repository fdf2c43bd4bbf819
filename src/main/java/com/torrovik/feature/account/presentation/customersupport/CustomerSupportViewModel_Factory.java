/*
 * Builds CustomerSupportViewModel objects for Dagger from seven dependency providers. create
 * stores the providers in a new factory. Each get call then pulls one value from every provider
 * and hands them to newInstance, which calls the view-model constructor. The seven arguments
 * appear in the same order in the fields, create, get, newInstance and the constructor. Adding or
 * reordering a constructor parameter therefore means changing all of them together.
 */
package com.torrovik.feature.account.presentation.customersupport;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.launchers.PhoneLauncher;
import com.torrovik.feature.launchers.SalesforceChatLauncher;
import com.torrovik.feature.launchers.SmsLauncher;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerSupportViewModel_Factory implements Factory<CustomerSupportViewModel> {
  // Providers are held rather than their values, so every get call asks each one again instead of
  // reusing an earlier result.
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PhoneLauncher> phoneLauncherProvider;

  private final Provider<SmsLauncher> smsLauncherProvider;

  private final Provider<SalesforceChatLauncher> salesforceChatLauncherProvider;

  // Private so that instances come only through create. It only stores the providers and calls
  // none of them, so no dependency is resolved until get runs.
  private CustomerSupportViewModel_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<PhoneLauncher> phoneLauncherProvider,
      Provider<SmsLauncher> smsLauncherProvider,
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.phoneLauncherProvider = phoneLauncherProvider;
    this.smsLauncherProvider = smsLauncherProvider;
    this.salesforceChatLauncherProvider = salesforceChatLauncherProvider;
  }

  @Override
  public CustomerSupportViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the ones after it are never called and the constructor does not run. Each call
    // returns a new view model.
    return newInstance(featureFlagManagerProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), resourcesProvider.get(), phoneLauncherProvider.get(), smsLauncherProvider.get(), salesforceChatLauncherProvider.get());
  }

  // Static entry point that wraps the given providers in a new factory without resolving any of
  // them.
  public static CustomerSupportViewModel_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider, Provider<PhoneLauncher> phoneLauncherProvider,
      Provider<SmsLauncher> smsLauncherProvider,
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider) {
    return new CustomerSupportViewModel_Factory(featureFlagManagerProvider, userRepositoryProvider, analyticsProvider, resourcesProvider, phoneLauncherProvider, smsLauncherProvider, salesforceChatLauncherProvider);
  }

  // Calls the constructor directly with values that are already resolved, for callers that hold
  // instances rather than providers.
  public static CustomerSupportViewModel newInstance(FeatureFlagManager featureFlagManager,
      UserRepository userRepository, Analytics analytics, Resources resources,
      PhoneLauncher phoneLauncher, SmsLauncher smsLauncher,
      SalesforceChatLauncher salesforceChatLauncher) {
    return new CustomerSupportViewModel(featureFlagManager, userRepository, analytics, resources, phoneLauncher, smsLauncher, salesforceChatLauncher);
  }
}
