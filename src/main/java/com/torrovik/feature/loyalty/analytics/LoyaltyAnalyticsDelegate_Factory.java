/*
 * Creates LoyaltyAnalyticsDelegate for Dagger from three providers: Loyalty, Analytics and
 * TrackTriggeredErrorEventUseCase. create stores the providers in a factory. get reads one value
 * from each provider in that order and passes them to newInstance, which calls the delegate
 * constructor, so each get call builds a new delegate.
 */
package com.torrovik.feature.loyalty.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase;
import com.torrovik.feature.loyalty.domain.Loyalty;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyAnalyticsDelegate_Factory implements Factory<LoyaltyAnalyticsDelegate> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider;

  private LoyaltyAnalyticsDelegate_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackTriggeredErrorEventUseCaseProvider = trackTriggeredErrorEventUseCaseProvider;
  }

  @Override
  public LoyaltyAnalyticsDelegate get() {
    // Arguments are evaluated left to right, so loyalty is fetched first and the error-tracking
    // use case last. If a provider throws, the providers after it are not queried.
    return newInstance(loyaltyProvider.get(), analyticsProvider.get(), trackTriggeredErrorEventUseCaseProvider.get());
  }

  public static LoyaltyAnalyticsDelegate_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TrackTriggeredErrorEventUseCase> trackTriggeredErrorEventUseCaseProvider) {
    return new LoyaltyAnalyticsDelegate_Factory(loyaltyProvider, analyticsProvider, trackTriggeredErrorEventUseCaseProvider);
  }

  public static LoyaltyAnalyticsDelegate newInstance(Loyalty loyalty, Analytics analytics,
      TrackTriggeredErrorEventUseCase trackTriggeredErrorEventUseCase) {
    return new LoyaltyAnalyticsDelegate(loyalty, analytics, trackTriggeredErrorEventUseCase);
  }
}
