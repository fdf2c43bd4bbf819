/*
 * Produces TrackShopSearchOnboardingEventUseCaseImpl objects whose only dependency is Analytics.
 * get() resolves the stored Provider and forwards the value to newInstance, which calls the use
 * case constructor directly.
 */
package com.torrovik.storefront.usecases.onboarding;

import com.torrovik.analytics.core.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackShopSearchOnboardingEventUseCaseImpl_Factory implements Factory<TrackShopSearchOnboardingEventUseCaseImpl> {
  private final Provider<Analytics> analyticsProvider;

  private TrackShopSearchOnboardingEventUseCaseImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackShopSearchOnboardingEventUseCaseImpl get() {
    // Returns a fresh use case on each call; nothing is cached in this factory.
    return newInstance(analyticsProvider.get());
  }

  public static TrackShopSearchOnboardingEventUseCaseImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TrackShopSearchOnboardingEventUseCaseImpl_Factory(analyticsProvider);
  }

  // No null check is made here; the Analytics value reaches the constructor as given.
  public static TrackShopSearchOnboardingEventUseCaseImpl newInstance(Analytics analytics) {
    return new TrackShopSearchOnboardingEventUseCaseImpl(analytics);
  }
}
