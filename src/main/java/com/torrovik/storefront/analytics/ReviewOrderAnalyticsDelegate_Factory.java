/*
 * Builds ReviewOrderAnalyticsDelegate for Dagger: create stores a loyalty provider and an
 * analytics provider, and get resolves both before handing them to newInstance.
 */
package com.torrovik.storefront.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.loyalty.domain.Loyalty;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewOrderAnalyticsDelegate_Factory implements Factory<ReviewOrderAnalyticsDelegate> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private ReviewOrderAnalyticsDelegate_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReviewOrderAnalyticsDelegate get() {
    // Each call builds a new delegate, resolving loyalty first and then analytics, which matches
    // the constructor's parameter order.
    return newInstance(loyaltyProvider.get(), analyticsProvider.get());
  }

  public static ReviewOrderAnalyticsDelegate_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider) {
    return new ReviewOrderAnalyticsDelegate_Factory(loyaltyProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the delegate without going through
   * providers.
   */
  public static ReviewOrderAnalyticsDelegate newInstance(Loyalty loyalty, Analytics analytics) {
    return new ReviewOrderAnalyticsDelegate(loyalty, analytics);
  }
}
