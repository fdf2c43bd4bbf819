/*
 * Builds RewardsHowItWorksViewModel instances for Dagger from six providers: application, loyalty,
 * analytics, resources, storefront analytics and dispatchers. The constructor only stores the
 * providers. Each get() pulls one value from each provider and hands them to newInstance, which
 * invokes the view model constructor directly. create() wraps providers into a factory, while
 * newInstance serves callers that already hold the dependency objects.
 */
package com.torrovik.storefront.viewmodels;

import android.content.res.Resources;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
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
public final class RewardsHowItWorksViewModel_Factory implements Factory<RewardsHowItWorksViewModel> {
  // Fields stay providers, so values are fetched at get() time and not when the factory is built.
  // Whether instances are shared is then left to each provider's scoping.
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RewardsHowItWorksViewModel_Factory(Provider<StorefrontApplication> applicationProvider,
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RewardsHowItWorksViewModel get() {
    // Values are fetched in constructor parameter order. A failing provider aborts the call before
    // the view model is created, and each call yields a new view model.
    return newInstance(applicationProvider.get(), loyaltyProvider.get(), analyticsProvider.get(), resourcesProvider.get(), storefrontAnalyticsProvider.get(), dispatchersProvider.get());
  }

  public static RewardsHowItWorksViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider, Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider, Provider<Resources> resourcesProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RewardsHowItWorksViewModel_Factory(applicationProvider, loyaltyProvider, analyticsProvider, resourcesProvider, storefrontAnalyticsProvider, dispatchersProvider);
  }

  public static RewardsHowItWorksViewModel newInstance(StorefrontApplication application,
      Loyalty loyalty, Analytics analytics, Resources resources,
      StorefrontAnalytics storefrontAnalytics, DispatchersProvider dispatchersProvider) {
    // The parameter order here mirrors the constructor exactly, so changing the view model's
    // parameters means updating newInstance, get and create together.
    return new RewardsHowItWorksViewModel(application, loyalty, analytics, resources, storefrontAnalytics, dispatchersProvider);
  }
}
