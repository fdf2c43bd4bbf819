/*
 * Wires the six dependencies of TrackShopCardEventUseCase for Dagger: feature flags, shop status,
 * current location, the service-fee check, shipping type and analytics. create captures one
 * provider for each, get resolves all six on every call and forwards them to newInstance, and
 * newInstance calls the constructor with the same argument order. The factory keeps no state
 * beyond the providers and caches nothing, so how long each dependency lives is decided by
 * whatever supplied its provider.
 */
package com.torrovik.storefront.analytics.events.search;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackShopCardEventUseCase_Factory implements Factory<TrackShopCardEventUseCase> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Private, so create is the only way to build the factory; the providers are stored as given,
   * and a null provider only fails once get dereferences it.
   */
  private TrackShopCardEventUseCase_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.checkShopStatusUseCaseProvider = checkShopStatusUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.shouldShowServiceFeesUseCaseProvider = shouldShowServiceFeesUseCaseProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackShopCardEventUseCase get() {
    // Resolves the providers left to right in constructor-parameter order; if any provider throws,
    // no use case is built and the exception reaches the caller.
    return newInstance(featureFlagManagerProvider.get(), checkShopStatusUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), shouldShowServiceFeesUseCaseProvider.get(), shippingTypeRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * The parameter order must match the private constructor; since all six provider types differ, a
   * swapped argument fails to compile instead of being silently accepted.
   */
  public static TrackShopCardEventUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new TrackShopCardEventUseCase_Factory(featureFlagManagerProvider, checkShopStatusUseCaseProvider, getCurrentLocationUseCaseProvider, shouldShowServiceFeesUseCaseProvider, shippingTypeRepositoryProvider, analyticsProvider);
  }

  /**
   * Builds the use case straight from already-resolved dependencies, for callers that hold
   * instances rather than providers.
   */
  public static TrackShopCardEventUseCase newInstance(FeatureFlagManager featureFlagManager,
      CheckShopStatusUseCase checkShopStatusUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
      ShippingTypeRepository shippingTypeRepository, Analytics analytics) {
    return new TrackShopCardEventUseCase(featureFlagManager, checkShopStatusUseCase, getCurrentLocationUseCase, shouldShowServiceFeesUseCase, shippingTypeRepository, analytics);
  }
}
