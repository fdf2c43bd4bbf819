/*
 * Builds SearchAddressAnalyticsTracker.Factory objects from a dispatchers provider and an
 * analytics provider. create stores the two providers, and each get() resolves both and passes
 * them to newInstance, which constructs a new tracker factory.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchAddressAnalyticsTracker_Factory_Factory implements Factory<SearchAddressAnalyticsTracker.Factory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  private SearchAddressAnalyticsTracker_Factory_Factory(
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchAddressAnalyticsTracker.Factory get() {
    // Dispatchers are resolved before analytics, and each call returns a fresh tracker factory
    // instead of reusing an earlier one.
    return newInstance(dispatchersProvider.get(), analyticsProvider.get());
  }

  public static SearchAddressAnalyticsTracker_Factory_Factory create(
      Provider<DispatchersProvider> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    return new SearchAddressAnalyticsTracker_Factory_Factory(dispatchersProvider, analyticsProvider);
  }

  // Lets a caller that already holds both dependencies build a tracker factory without going
  // through providers.
  public static SearchAddressAnalyticsTracker.Factory newInstance(
      DispatchersProvider dispatchersProvider, Analytics analytics) {
    return new SearchAddressAnalyticsTracker.Factory(dispatchersProvider, analytics);
  }
}
