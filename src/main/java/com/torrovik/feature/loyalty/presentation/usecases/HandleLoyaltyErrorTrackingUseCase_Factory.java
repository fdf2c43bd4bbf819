/*
 * Produces HandleLoyaltyErrorTrackingUseCase objects wrapped around a LoyaltyAnalyticsDelegate.
 * The factory holds the one provider passed to create. get fetches a delegate from it each time
 * and builds a fresh use case through newInstance, which callers can also invoke with a delegate
 * they already have.
 */
package com.torrovik.feature.loyalty.presentation.usecases;

import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleLoyaltyErrorTrackingUseCase_Factory implements Factory<HandleLoyaltyErrorTrackingUseCase> {
  private final Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider;

  private HandleLoyaltyErrorTrackingUseCase_Factory(
      Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider) {
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public HandleLoyaltyErrorTrackingUseCase get() {
    // Any exception thrown by the provider propagates out of get unchanged.
    return newInstance(analyticsDelegateProvider.get());
  }

  public static HandleLoyaltyErrorTrackingUseCase_Factory create(
      Provider<LoyaltyAnalyticsDelegate> analyticsDelegateProvider) {
    return new HandleLoyaltyErrorTrackingUseCase_Factory(analyticsDelegateProvider);
  }

  public static HandleLoyaltyErrorTrackingUseCase newInstance(
      LoyaltyAnalyticsDelegate analyticsDelegate) {
    return new HandleLoyaltyErrorTrackingUseCase(analyticsDelegate);
  }
}
