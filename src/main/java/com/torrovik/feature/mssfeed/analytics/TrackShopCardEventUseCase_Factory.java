/*
 * Supplies TrackShopCardEventUseCase instances for dependency injection from six providers:
 * feature flags, shop status check, current location, service fee visibility, shipping type
 * repository and analytics. create stores the providers; get asks each one for a value at call
 * time and passes all six to newInstance, which calls the use case constructor. Nothing is cached
 * here, so every get builds a new use case, and whether the dependencies inside it are shared
 * depends on how each provider is scoped.
 */
package com.torrovik.feature.mssfeed.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.address.domain.usecases.currentlocation.GetCurrentLocationUseCase;
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase;
import com.torrovik.managers.honestpricing.usecases.ShouldShowServiceFeesUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackShopCardEventUseCase_Factory implements Factory<TrackShopCardEventUseCase> {
  // Each provider field is set once in the constructor and read again on every get call.
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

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
    // Each provider is read on every call, in the same order as the constructor parameters of the
    // use case.
    return newInstance(featureFlagManagerProvider.get(), checkShopStatusUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), shouldShowServiceFeesUseCaseProvider.get(), shippingTypeRepositoryProvider.get(), analyticsProvider.get());
  }

  // Static entry point for wiring code; the constructor is private, so instances come only from
  // here.
  public static TrackShopCardEventUseCase_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CheckShopStatusUseCase> checkShopStatusUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<ShouldShowServiceFeesUseCase> shouldShowServiceFeesUseCaseProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new TrackShopCardEventUseCase_Factory(featureFlagManagerProvider, checkShopStatusUseCaseProvider, getCurrentLocationUseCaseProvider, shouldShowServiceFeesUseCaseProvider, shippingTypeRepositoryProvider, analyticsProvider);
  }

  // Builds a use case from dependencies that are already resolved, bypassing the providers; the
  // argument order matches the use case constructor.
  public static TrackShopCardEventUseCase newInstance(FeatureFlagManager featureFlagManager,
      CheckShopStatusUseCase checkShopStatusUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      ShouldShowServiceFeesUseCase shouldShowServiceFeesUseCase,
      ShippingTypeRepository shippingTypeRepository, Analytics analytics) {
    return new TrackShopCardEventUseCase(featureFlagManager, checkShopStatusUseCase, getCurrentLocationUseCase, shouldShowServiceFeesUseCase, shippingTypeRepository, analytics);
  }
}
