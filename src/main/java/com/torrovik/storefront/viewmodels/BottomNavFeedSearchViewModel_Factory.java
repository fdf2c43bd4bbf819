/*
 * Produces BottomNavFeedSearchViewModel objects on demand. The nine providers passed to create are
 * stored, and every get() call pulls a value from each one and forwards the values to newInstance,
 * which invokes the view model constructor. The factory keeps no other state and caches nothing,
 * so it can be shared and called repeatedly, returning a new view model each time.
 */
package com.torrovik.storefront.viewmodels;

import com.torrovik.core.usecases.IdentifyMarketMetricsRxUseCase;
import com.torrovik.core.usecases.TrackFeedLoadingExceptionUseCase;
import com.torrovik.core.usecases.TrackOnViewedMSSWithLoyaltySummaryRxUseCase;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.address.domain.usecases.address.GetAddressWithCompleteDetailsUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.storefront.StorefrontApplication;
import com.torrovik.storefront.usecases.shop.TrackViewedShopCollectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Callers that hold it as a Factory see only get(), so the nine dependencies stay behind a single
 * no-argument call.
 */
public final class BottomNavFeedSearchViewModel_Factory implements Factory<BottomNavFeedSearchViewModel> {
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider;

  private final Provider<IdentifyMarketMetricsRxUseCase> identifyMarketMetricsUseCaseProvider;

  private final Provider<TrackOnViewedMSSWithLoyaltySummaryRxUseCase> trackOnViewedMSSWithLoyaltySummaryUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<TrackViewedShopCollectionUseCase> trackViewedShopCollectionUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider;

  /**
   * Private, so create is the only way to obtain a factory. It only stores the providers and
   * resolves none of them, leaving every lookup until get().
   */
  private BottomNavFeedSearchViewModel_Factory(Provider<StorefrontApplication> applicationProvider,
      Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider,
      Provider<IdentifyMarketMetricsRxUseCase> identifyMarketMetricsUseCaseProvider,
      Provider<TrackOnViewedMSSWithLoyaltySummaryRxUseCase> trackOnViewedMSSWithLoyaltySummaryUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrackViewedShopCollectionUseCase> trackViewedShopCollectionUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider) {
    // These are plain stores, so a null provider is accepted here and fails only when get() calls
    // it.
    this.applicationProvider = applicationProvider;
    this.trackFeedLoadingExceptionUseCaseProvider = trackFeedLoadingExceptionUseCaseProvider;
    this.identifyMarketMetricsUseCaseProvider = identifyMarketMetricsUseCaseProvider;
    this.trackOnViewedMSSWithLoyaltySummaryUseCaseProvider = trackOnViewedMSSWithLoyaltySummaryUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackViewedShopCollectionUseCaseProvider = trackViewedShopCollectionUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.getAddressWithCompleteDetailsUseCaseProvider = getAddressWithCompleteDetailsUseCaseProvider;
  }

  @Override
  public BottomNavFeedSearchViewModel get() {
    // Providers are invoked left to right in constructor-parameter order, from application to the
    // address-details use case. If the fourth provider throws, for example, the last five are
    // never called and no view model is built. Each value goes to the constructor as returned,
    // with no null check here.
    return newInstance(applicationProvider.get(), trackFeedLoadingExceptionUseCaseProvider.get(), identifyMarketMetricsUseCaseProvider.get(), trackOnViewedMSSWithLoyaltySummaryUseCaseProvider.get(), dispatchersProvider.get(), trackViewedShopCollectionUseCaseProvider.get(), featureFlagManagerProvider.get(), addressRepositoryProvider.get(), getAddressWithCompleteDetailsUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory on each call. The parameter order here is the order get() later uses
   * to fill the constructor.
   */
  public static BottomNavFeedSearchViewModel_Factory create(
      Provider<StorefrontApplication> applicationProvider,
      Provider<TrackFeedLoadingExceptionUseCase> trackFeedLoadingExceptionUseCaseProvider,
      Provider<IdentifyMarketMetricsRxUseCase> identifyMarketMetricsUseCaseProvider,
      Provider<TrackOnViewedMSSWithLoyaltySummaryRxUseCase> trackOnViewedMSSWithLoyaltySummaryUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrackViewedShopCollectionUseCase> trackViewedShopCollectionUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<GetAddressWithCompleteDetailsUseCase> getAddressWithCompleteDetailsUseCaseProvider) {
    return new BottomNavFeedSearchViewModel_Factory(applicationProvider, trackFeedLoadingExceptionUseCaseProvider, identifyMarketMetricsUseCaseProvider, trackOnViewedMSSWithLoyaltySummaryUseCaseProvider, dispatchersProvider, trackViewedShopCollectionUseCaseProvider, featureFlagManagerProvider, addressRepositoryProvider, getAddressWithCompleteDetailsUseCaseProvider);
  }

  /**
   * Builds the view model from nine values already in hand and skips every provider. get() routes
   * through this method, so construction lives in one place. Adding a dependency means changing
   * the fields, constructor, create, get and this signature together, keeping the same order
   * throughout.
   */
  public static BottomNavFeedSearchViewModel newInstance(StorefrontApplication application,
      TrackFeedLoadingExceptionUseCase trackFeedLoadingExceptionUseCase,
      IdentifyMarketMetricsRxUseCase identifyMarketMetricsUseCase,
      TrackOnViewedMSSWithLoyaltySummaryRxUseCase trackOnViewedMSSWithLoyaltySummaryUseCase,
      DispatchersProvider dispatchersProvider,
      TrackViewedShopCollectionUseCase trackViewedShopCollectionUseCase,
      FeatureFlagManager featureFlagManager, AddressRepository addressRepository,
      GetAddressWithCompleteDetailsUseCase getAddressWithCompleteDetailsUseCase) {
    return new BottomNavFeedSearchViewModel(application, trackFeedLoadingExceptionUseCase, identifyMarketMetricsUseCase, trackOnViewedMSSWithLoyaltySummaryUseCase, dispatchersProvider, trackViewedShopCollectionUseCase, featureFlagManager, addressRepository, getAddressWithCompleteDetailsUseCase);
  }
}
