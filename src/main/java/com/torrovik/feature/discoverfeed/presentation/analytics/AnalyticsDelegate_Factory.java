/*
 * Builds AnalyticsDelegate objects from six dependencies: five event-tracking use cases and an
 * Analytics instance. The constructor and create() only store Provider handles, so nothing is
 * resolved until get() runs. get() then pulls one object from each provider and hands them to
 * newInstance(), which calls the AnalyticsDelegate constructor. The parameter order is the same in
 * every method and must match that constructor.
 */
package com.torrovik.feature.discoverfeed.presentation.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase;
import com.torrovik.storefront.analytics.events.search.TrackShopCardEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsDelegate_Factory implements Factory<AnalyticsDelegate> {
  /**
   * Each provider field is final and set once in the constructor. The factory keeps only these
   * handles and never a built object, so one factory can serve any number of get() calls.
   */
  private final Provider<TrackClickedMapIconEventUseCase> trackClickedMapIconEventUseCaseProvider;

  private final Provider<TrackClickedSearchByQueryEventUseCase> trackClickedSearchByQueryEventUseCaseProvider;

  private final Provider<TrackShopCardEventUseCase> trackShopCardEventUseCaseProvider;

  private final Provider<TrackViewedSearchMainScreenEventUseCase> trackViewedSearchMainScreenEventUseCaseProvider;

  private final Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsDelegate_Factory(
      Provider<TrackClickedMapIconEventUseCase> trackClickedMapIconEventUseCaseProvider,
      Provider<TrackClickedSearchByQueryEventUseCase> trackClickedSearchByQueryEventUseCaseProvider,
      Provider<TrackShopCardEventUseCase> trackShopCardEventUseCaseProvider,
      Provider<TrackViewedSearchMainScreenEventUseCase> trackViewedSearchMainScreenEventUseCaseProvider,
      Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    this.trackClickedMapIconEventUseCaseProvider = trackClickedMapIconEventUseCaseProvider;
    this.trackClickedSearchByQueryEventUseCaseProvider = trackClickedSearchByQueryEventUseCaseProvider;
    this.trackShopCardEventUseCaseProvider = trackShopCardEventUseCaseProvider;
    this.trackViewedSearchMainScreenEventUseCaseProvider = trackViewedSearchMainScreenEventUseCaseProvider;
    this.trackFeedLoadingExceptionUseCaseProvider = trackFeedLoadingExceptionUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsDelegate get() {
    // Each call resolves all six providers again, left to right in argument order. Whether two
    // delegates share a use case instance depends on how each provider is bound. If one provider
    // throws, the ones after it are not asked and no delegate is built.
    return newInstance(trackClickedMapIconEventUseCaseProvider.get(), trackClickedSearchByQueryEventUseCaseProvider.get(), trackShopCardEventUseCaseProvider.get(), trackViewedSearchMainScreenEventUseCaseProvider.get(), trackFeedLoadingExceptionUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Same as calling the constructor, and it resolves nothing, so it can be called before any
   * dependency is created.
   */
  public static AnalyticsDelegate_Factory create(
      Provider<TrackClickedMapIconEventUseCase> trackClickedMapIconEventUseCaseProvider,
      Provider<TrackClickedSearchByQueryEventUseCase> trackClickedSearchByQueryEventUseCaseProvider,
      Provider<TrackShopCardEventUseCase> trackShopCardEventUseCaseProvider,
      Provider<TrackViewedSearchMainScreenEventUseCase> trackViewedSearchMainScreenEventUseCaseProvider,
      Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider,
      Provider<Analytics> analyticsProvider) {
    return new AnalyticsDelegate_Factory(trackClickedMapIconEventUseCaseProvider, trackClickedSearchByQueryEventUseCaseProvider, trackShopCardEventUseCaseProvider, trackViewedSearchMainScreenEventUseCaseProvider, trackFeedLoadingExceptionUseCaseProvider, analyticsProvider);
  }

  /**
   * Skips the providers for callers that already hold the instances, forwarding the arguments
   * unchanged and in the same order to the constructor.
   */
  public static AnalyticsDelegate newInstance(
      TrackClickedMapIconEventUseCase trackClickedMapIconEventUseCase,
      TrackClickedSearchByQueryEventUseCase trackClickedSearchByQueryEventUseCase,
      TrackShopCardEventUseCase trackShopCardEventUseCase,
      TrackViewedSearchMainScreenEventUseCase trackViewedSearchMainScreenEventUseCase,
      TrackFeedLoadingExceptionUseCase trackFeedLoadingExceptionUseCase, Analytics analytics) {
    return new AnalyticsDelegate(trackClickedMapIconEventUseCase, trackClickedSearchByQueryEventUseCase, trackShopCardEventUseCase, trackViewedSearchMainScreenEventUseCase, trackFeedLoadingExceptionUseCase, analytics);
  }
}
