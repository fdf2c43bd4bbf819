/*
 * Builds ShopLoyaltyEligibilityUseCaseImpl objects for the Dagger graph from two providers, one
 * for the feature flag manager and one for the loyalty repository. The static create method stores
 * the providers. Each get call resolves both providers and hands the results to newInstance, which
 * calls the constructor.
 */
package com.torrovik.feature.shoployalty.usecase;

import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopLoyaltyEligibilityUseCaseImpl_Factory implements Factory<ShopLoyaltyEligibilityUseCaseImpl> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider;

  private ShopLoyaltyEligibilityUseCaseImpl_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.shopLoyaltyRepositoryProvider = shopLoyaltyRepositoryProvider;
  }

  @Override
  public ShopLoyaltyEligibilityUseCaseImpl get() {
    // The flag manager provider is resolved before the repository provider, matching the
    // constructor's parameter order. A new use case is built on every call, so whether
    // dependencies are shared depends only on what the providers return.
    return newInstance(featureFlagManagerProvider.get(), shopLoyaltyRepositoryProvider.get());
  }

  public static ShopLoyaltyEligibilityUseCaseImpl_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider) {
    return new ShopLoyaltyEligibilityUseCaseImpl_Factory(featureFlagManagerProvider, shopLoyaltyRepositoryProvider);
  }

  public static ShopLoyaltyEligibilityUseCaseImpl newInstance(FeatureFlagManager featureFlagManager,
      ShopLoyaltyRepository shopLoyaltyRepository) {
    return new ShopLoyaltyEligibilityUseCaseImpl(featureFlagManager, shopLoyaltyRepository);
  }
}
