/*
 * Builds GetShopPointsUseCaseImpl objects for dependency injection, either lazily from three
 * providers through get() or directly from ready dependencies through newInstance. A factory can
 * only be made through create, which stores the providers unchanged; every later get() call asks
 * each provider for a value and passes the three results on to newInstance.
 */
package com.torrovik.feature.shoployalty.usecase;

import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.shoployalty.domain.repository.ShopLoyaltyRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShopPointsUseCaseImpl_Factory implements Factory<GetShopPointsUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider;

  private GetShopPointsUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider) {
    // Providers are stored without null checks, so a null provider only fails, with a
    // NullPointerException, when get() first runs.
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.shopLoyaltyRepositoryProvider = shopLoyaltyRepositoryProvider;
  }

  @Override
  public GetShopPointsUseCaseImpl get() {
    // Each call constructs a new use case, reading the providers in constructor order: auth, then
    // feature flags, then the loyalty repository.
    return newInstance(authRepositoryProvider.get(), featureFlagManagerProvider.get(), shopLoyaltyRepositoryProvider.get());
  }

  public static GetShopPointsUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ShopLoyaltyRepository> shopLoyaltyRepositoryProvider) {
    return new GetShopPointsUseCaseImpl_Factory(authRepositoryProvider, featureFlagManagerProvider, shopLoyaltyRepositoryProvider);
  }

  public static GetShopPointsUseCaseImpl newInstance(AuthRepository authRepository,
      FeatureFlagManager featureFlagManager, ShopLoyaltyRepository shopLoyaltyRepository) {
    return new GetShopPointsUseCaseImpl(authRepository, featureFlagManager, shopLoyaltyRepository);
  }
}
