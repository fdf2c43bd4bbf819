/*
 * Supplies ShopFeesMapper instances: create() wraps a FeatureFlagManager provider and a
 * GetFeeDisclosureDataUseCase provider, and get() resolves both and hands them to newInstance.
 */
package com.torrovik.feature.shop.presentation.mappers;

import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopFeesMapper_Factory implements Factory<ShopFeesMapper> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider;

  private ShopFeesMapper_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.getFeeDisclosureDataUseCaseProvider = getFeeDisclosureDataUseCaseProvider;
  }

  @Override
  public ShopFeesMapper get() {
    // Each call resolves both providers and constructs a new mapper. Nothing is cached in this
    // factory, so any sharing of the flag manager or the use case comes from how their providers
    // are scoped.
    return newInstance(featureFlagManagerProvider.get(), getFeeDisclosureDataUseCaseProvider.get());
  }

  public static ShopFeesMapper_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetFeeDisclosureDataUseCase> getFeeDisclosureDataUseCaseProvider) {
    return new ShopFeesMapper_Factory(featureFlagManagerProvider, getFeeDisclosureDataUseCaseProvider);
  }

  /**
   * Usable directly with dependencies that are already built, skipping the providers.
   */
  public static ShopFeesMapper newInstance(FeatureFlagManager featureFlagManager,
      GetFeeDisclosureDataUseCase getFeeDisclosureDataUseCase) {
    return new ShopFeesMapper(featureFlagManager, getFeeDisclosureDataUseCase);
  }
}
