/*
 * Builds BottomNavRewardsViewModel instances for Dagger from four providers that the factory
 * holds. The constructor only stores the providers. Each get() asks every provider for a value in
 * constructor order and passes the values to newInstance, which calls the view model constructor.
 * create() is the static way to wire providers in. newInstance lets a caller that already holds
 * the four objects build the view model without providers.
 */
package com.torrovik.storefront.viewmodels;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.storefront.StorefrontApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomNavRewardsViewModel_Factory implements Factory<BottomNavRewardsViewModel> {
  // These are kept as providers, not values, so each get() resolves dependencies afresh under each
  // provider's own scoping.
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  public BottomNavRewardsViewModel_Factory(
      Provider<StorefrontApplication> applicationProvider,
      Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
  }

  @Override
  public BottomNavRewardsViewModel get() {
    // Providers are queried left to right. If one throws, construction stops before the view model
    // exists, and nothing is cached between calls.
    return newInstance(applicationProvider.get(), loyaltyProvider.get(), analyticsProvider.get(), storefrontAnalyticsProvider.get());
  }

  public static BottomNavRewardsViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider,
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    return new BottomNavRewardsViewModel_Factory(applicationProvider, loyaltyProvider, analyticsProvider, storefrontAnalyticsProvider);
  }

  public static BottomNavRewardsViewModel newInstance(StorefrontApplication application,
      Loyalty loyalty, Analytics analytics, StorefrontAnalytics storefrontAnalytics) {
    // The argument order must mirror the view model constructor, so a change there needs
    // newInstance, get and create updated together.
    return new BottomNavRewardsViewModel(application, loyalty, analytics, storefrontAnalytics);
  }
}
