/*
 * Builds DiscoverFeedViewModel instances for Dagger from eleven dependencies: three screen
 * launchers, the discovery feed use case, Android Resources, a refresh delegate, the address
 * repository, a connectivity state provider, the feature flag manager, an analytics delegate and a
 * shop mapper. The factory holds only providers; get() resolves every one of them and passes the
 * results to newInstance, which invokes the view model constructor with the arguments in
 * declaration order. Adding a dependency means extending the fields, both constructors paths and
 * newInstance together.
 */
package com.torrovik.feature.discoverfeed.presentation;

import android.content.res.Resources;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.discoverfeed.domain.usecases.GetDiscoveryFeedUseCase;
import com.torrovik.feature.discoverfeed.presentation.analytics.AnalyticsDelegate;
import com.torrovik.feature.discoverfeed.presentation.util.DiscoverFeedRefreshDelegate;
import com.torrovik.feature.launchers.SearchScreenLauncher;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.feature.launchers.ShopsOnMapLauncher;
import com.torrovik.feature.shop.presentation.ShopMapper;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.connectivity.ConnectivityStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverFeedViewModel_Factory implements Factory<DiscoverFeedViewModel> {
  /**
   * Each provider is stored unresolved, so constructing the factory does no work and a dependency
   * is obtained only when get() runs.
   */
  private final Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider;

  private final Provider<SearchScreenLauncher> searchScreenLauncherProvider;

  private final Provider<ShopMenuLauncher> shopMenuLauncherProvider;

  private final Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider;

  /**
   * The resolved Resources object is passed straight through to the view model; the factory itself
   * never reads it.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<DiscoverFeedRefreshDelegate> refreshDelegateProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * This field is itself a Provider; its get() returns the ConnectivityStateProvider object that
   * is handed to the view model.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<ShopMapper> shopMapperProvider;

  /**
   * All eleven parameter types differ, so a reordered argument list fails to compile instead of
   * putting the wrong object into a slot.
   */
  public DiscoverFeedViewModel_Factory(
      Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider,
      Provider<SearchScreenLauncher> searchScreenLauncherProvider,
      Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<DiscoverFeedRefreshDelegate> refreshDelegateProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<ShopMapper> shopMapperProvider) {
    this.shopsOnMapLauncherProvider = shopsOnMapLauncherProvider;
    this.searchScreenLauncherProvider = searchScreenLauncherProvider;
    this.shopMenuLauncherProvider = shopMenuLauncherProvider;
    this.getDiscoveryFeedUseCaseProvider = getDiscoveryFeedUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.refreshDelegateProvider = refreshDelegateProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.shopMapperProvider = shopMapperProvider;
  }

  @Override
  public DiscoverFeedViewModel get() {
    // Providers are invoked left to right in field order, one get() each, and a new view model is
    // built on every call; if any provider throws, the remaining ones are skipped and nothing is
    // constructed.
    return newInstance(shopsOnMapLauncherProvider.get(), searchScreenLauncherProvider.get(), shopMenuLauncherProvider.get(), getDiscoveryFeedUseCaseProvider.get(), resourcesProvider.get(), refreshDelegateProvider.get(), addressRepositoryProvider.get(), connectivityStateProvider.get(), featureFlagManagerProvider.get(), analyticsDelegateProvider.get(), shopMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on every call.
   */
  public static DiscoverFeedViewModel_Factory create(
      Provider<ShopsOnMapLauncher> shopsOnMapLauncherProvider,
      Provider<SearchScreenLauncher> searchScreenLauncherProvider,
      Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<GetDiscoveryFeedUseCase> getDiscoveryFeedUseCaseProvider,
      Provider<Resources> resourcesProvider,
      Provider<DiscoverFeedRefreshDelegate> refreshDelegateProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<ShopMapper> shopMapperProvider) {
    return new DiscoverFeedViewModel_Factory(shopsOnMapLauncherProvider, searchScreenLauncherProvider, shopMenuLauncherProvider, getDiscoveryFeedUseCaseProvider, resourcesProvider, refreshDelegateProvider, addressRepositoryProvider, connectivityStateProvider, featureFlagManagerProvider, analyticsDelegateProvider, shopMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all eleven dependencies; its parameter
   * order must match DiscoverFeedViewModel's constructor, since the call below forwards them
   * positionally.
   */
  public static DiscoverFeedViewModel newInstance(ShopsOnMapLauncher shopsOnMapLauncher,
      SearchScreenLauncher searchScreenLauncher, ShopMenuLauncher shopMenuLauncher,
      GetDiscoveryFeedUseCase getDiscoveryFeedUseCase, Resources resources,
      DiscoverFeedRefreshDelegate refreshDelegate, AddressRepository addressRepository,
      ConnectivityStateProvider connectivityStateProvider, FeatureFlagManager featureFlagManager,
      AnalyticsDelegate analyticsDelegate, ShopMapper shopMapper) {
    // Inside this static method connectivityStateProvider is the resolved parameter, not the
    // factory field of the same name.
    return new DiscoverFeedViewModel(shopsOnMapLauncher, searchScreenLauncher, shopMenuLauncher, getDiscoveryFeedUseCase, resources, refreshDelegate, addressRepository, connectivityStateProvider, featureFlagManager, analyticsDelegate, shopMapper);
  }
}
