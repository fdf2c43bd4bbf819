/*
 * Builds BottomNavHomeViewModel objects for Dagger from six dependency providers: the application,
 * four use cases and a dispatchers provider. The providers are kept as fields at construction, and
 * nothing is resolved until get runs. get then pulls one value from each provider and passes them
 * to newInstance, which calls the view model constructor. Callers that already hold resolved
 * dependencies can call newInstance directly and skip the providers.
 */
package com.torrovik.storefront.viewmodels;

import com.torrovik.core.usecases.IdentifyMarketMetricsRxUseCase;
import com.torrovik.core.usecases.InitLoyaltyFeedViewRxUseCase;
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase;
import com.torrovik.core.usecases.TrackOnViewedMSSWithLoyaltySummaryRxUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.storefront.StorefrontApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the launcher factories, instances are not shared, because each factory carries its own
 * set of providers.
 */
public final class BottomNavHomeViewModel_Factory implements Factory<BottomNavHomeViewModel> {
  /**
   * Each Provider field is stored unresolved, so a dependency is fetched only when get runs.
   * Whether repeated fetches share an object depends on how that provider is scoped.
   */
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider;

  private final Provider<InitLoyaltyFeedViewRxUseCase> initLoyaltyFeedViewUseCaseProvider;

  private final Provider<IdentifyMarketMetricsRxUseCase> identifyMarketMetricsUseCaseProvider;

  private final Provider<TrackOnViewedMSSWithLoyaltySummaryRxUseCase> trackOnViewedMSSWithLoyaltySummaryUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Stores the providers as given; no null checks are made here, so a null provider fails only
   * later, at get.
   */
  public BottomNavHomeViewModel_Factory(Provider<StorefrontApplication> applicationProvider,
      Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider,
      Provider<InitLoyaltyFeedViewRxUseCase> initLoyaltyFeedViewUseCaseProvider,
      Provider<IdentifyMarketMetricsRxUseCase> identifyMarketMetricsUseCaseProvider,
      Provider<TrackOnViewedMSSWithLoyaltySummaryRxUseCase> trackOnViewedMSSWithLoyaltySummaryUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.trackFeedLoadingExceptionUseCaseProvider = trackFeedLoadingExceptionUseCaseProvider;
    this.initLoyaltyFeedViewUseCaseProvider = initLoyaltyFeedViewUseCaseProvider;
    this.identifyMarketMetricsUseCaseProvider = identifyMarketMetricsUseCaseProvider;
    this.trackOnViewedMSSWithLoyaltySummaryUseCaseProvider = trackOnViewedMSSWithLoyaltySummaryUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BottomNavHomeViewModel get() {
    // Resolves all six providers in constructor-parameter order on every call, so each call yields
    // a new BottomNavHomeViewModel. If any provider throws, no view model is built.
    return newInstance(applicationProvider.get(), trackFeedLoadingExceptionUseCaseProvider.get(), initLoyaltyFeedViewUseCaseProvider.get(), identifyMarketMetricsUseCaseProvider.get(), trackOnViewedMSSWithLoyaltySummaryUseCaseProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory each time, holding the six
   * providers.
   */
  public static BottomNavHomeViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider,
      Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider,
      Provider<InitLoyaltyFeedViewRxUseCase> initLoyaltyFeedViewUseCaseProvider,
      Provider<IdentifyMarketMetricsRxUseCase> identifyMarketMetricsUseCaseProvider,
      Provider<TrackOnViewedMSSWithLoyaltySummaryRxUseCase> trackOnViewedMSSWithLoyaltySummaryUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new BottomNavHomeViewModel_Factory(applicationProvider, trackFeedLoadingExceptionUseCaseProvider, initLoyaltyFeedViewUseCaseProvider, identifyMarketMetricsUseCaseProvider, trackOnViewedMSSWithLoyaltySummaryUseCaseProvider, dispatchersProvider);
  }

  /**
   * Creates the view model from already-resolved dependencies with no provider lookups. The
   * argument order must match the BottomNavHomeViewModel constructor, since several parameters are
   * distinct use-case types passed positionally.
   */
  public static BottomNavHomeViewModel newInstance(StorefrontApplication application,
      TrackFeedLoadingExceptionUseCase trackFeedLoadingExceptionUseCase,
      InitLoyaltyFeedViewRxUseCase initLoyaltyFeedViewUseCase,
      IdentifyMarketMetricsRxUseCase identifyMarketMetricsUseCase,
      TrackOnViewedMSSWithLoyaltySummaryRxUseCase trackOnViewedMSSWithLoyaltySummaryUseCase,
      DispatchersProvider dispatchersProvider) {
    return new BottomNavHomeViewModel(application, trackFeedLoadingExceptionUseCase, initLoyaltyFeedViewUseCase, identifyMarketMetricsUseCase, trackOnViewedMSSWithLoyaltySummaryUseCase, dispatchersProvider);
  }
}
