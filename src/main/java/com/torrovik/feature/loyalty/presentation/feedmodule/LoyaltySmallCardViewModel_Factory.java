/*
 * Builds LoyaltySmallCardViewModel for Dagger from a single LoyaltyAnalyticsDelegate provider.
 * create stores that provider, and get reads it once per call before handing the value to
 * newInstance.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule;

import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltySmallCardViewModel_Factory implements Factory<LoyaltySmallCardViewModel> {
  private final Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider;

  private LoyaltySmallCardViewModel_Factory(
      Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider) {
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public LoyaltySmallCardViewModel get() {
    // A new view model is built on each call. The analytics delegate may or may not be shared
    // across calls, depending on how its provider is scoped.
    return newInstance(analyticsDelegateProvider.get());
  }

  public static LoyaltySmallCardViewModel_Factory create(
      Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider) {
    return new LoyaltySmallCardViewModel_Factory(analyticsDelegateProvider);
  }

  public static LoyaltySmallCardViewModel newInstance(
      LoyaltyAnalyticsDelegate analyticsDelegate) {
    // Plain constructor call that skips the provider entirely.
    return new LoyaltySmallCardViewModel(analyticsDelegate);
  }
}
