/*
 * Produces ShowTransferPointsUseCaseImpl objects that need a feature flag manager and the loyalty
 * repository. It offers two routes: a factory made by create, whose get() pulls both from
 * providers, or newInstance with the values supplied directly.
 */
package com.torrovik.feature.shoployalty.usecase;

import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowTransferPointsUseCaseImpl_Factory implements Factory<ShowTransferPointsUseCaseImpl> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider;

  private ShowTransferPointsUseCaseImpl_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.shopLoyaltyRepositoryProvider = shopLoyaltyRepositoryProvider;
  }

  @Override
  public ShowTransferPointsUseCaseImpl get() {
    // A new use case is built on each call, with the feature flag manager fetched before the
    // repository.
    return newInstance(featureFlagManagerProvider.get(), shopLoyaltyRepositoryProvider.get());
  }

  public static ShowTransferPointsUseCaseImpl_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider) {
    return new ShowTransferPointsUseCaseImpl_Factory(featureFlagManagerProvider, shopLoyaltyRepositoryProvider);
  }

  public static ShowTransferPointsUseCaseImpl newInstance(
      FeatureFlagManager featureFlagManager, ShopLoyaltyRepository shopLoyaltyRepository) {
    // Arguments follow the constructor's order, so any change to that constructor must be mirrored
    // here and in get().
    return new ShowTransferPointsUseCaseImpl(featureFlagManager, shopLoyaltyRepository);
  }
}
