/*
 * Builds LoyaltyInfoSheetViewModel for Dagger from providers of dispatchers, MetaDataRepository
 * and LoyaltyAnalyticsDelegate. get pulls one value from each provider per call and forwards them
 * to newInstance, which calls the constructor in that order. The constructor is private, so create
 * is the only way to build the factory.
 */
package com.torrovik.feature.loyalty.presentation.infomodal;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.analytics.LoyaltyAnalyticsDelegate;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyInfoSheetViewModel_Factory implements Factory<LoyaltyInfoSheetViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<MetaDataRepository> metaDataRepositoryProvider;

  private final Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider;

  private LoyaltyInfoSheetViewModel_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
    this.loyaltyAnalyticsDelegateProvider = loyaltyAnalyticsDelegateProvider;
  }

  @Override
  public LoyaltyInfoSheetViewModel get() {
    // Providers are read on every call, so a repository or delegate that is not scoped arrives new
    // with each view model. The arguments must stay in constructor order.
    return newInstance(dispatchersProvider.get(), metaDataRepositoryProvider.get(), loyaltyAnalyticsDelegateProvider.get());
  }

  public static LoyaltyInfoSheetViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<LoyaltyAnalyticsDelegate> loyaltyAnalyticsDelegateProvider) {
    return new LoyaltyInfoSheetViewModel_Factory(dispatchersProvider, metaDataRepositoryProvider, loyaltyAnalyticsDelegateProvider);
  }

  /**
   * Direct construction for callers that already hold the three dependencies, with no caching:
   * each call returns a new view model.
   */
  public static LoyaltyInfoSheetViewModel newInstance(DispatchersProvider dispatchers,
      MetaDataRepository metaDataRepository, LoyaltyAnalyticsDelegate loyaltyAnalyticsDelegate) {
    return new LoyaltyInfoSheetViewModel(dispatchers, metaDataRepository, loyaltyAnalyticsDelegate);
  }
}
