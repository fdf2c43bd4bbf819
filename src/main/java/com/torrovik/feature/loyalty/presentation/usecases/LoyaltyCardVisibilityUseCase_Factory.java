/*
 * Builds LoyaltyCardVisibilityUseCase objects from a Loyalty provider and a ShopRepository
 * provider. create stores the pair. Each get resolves Loyalty first and ShopRepository second,
 * then newInstance calls the constructor with them in that order, giving a new use case per call.
 */
package com.torrovik.feature.loyalty.presentation.usecases;

import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.shop.domain.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyCardVisibilityUseCase_Factory implements Factory<LoyaltyCardVisibilityUseCase> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private LoyaltyCardVisibilityUseCase_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public LoyaltyCardVisibilityUseCase get() {
    return newInstance(loyaltyProvider.get(), shopRepositoryProvider.get());
  }

  public static LoyaltyCardVisibilityUseCase_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new LoyaltyCardVisibilityUseCase_Factory(loyaltyProvider, shopRepositoryProvider);
  }

  /**
   * Static entry point that bypasses the providers; because the two parameter types differ, a
   * swapped argument order fails to compile.
   */
  public static LoyaltyCardVisibilityUseCase newInstance(Loyalty loyalty,
      ShopRepository shopRepository) {
    return new LoyaltyCardVisibilityUseCase(loyalty, shopRepository);
  }
}
