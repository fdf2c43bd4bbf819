/*
 * Creates GetShopAttributesForLoyaltyUseCase objects from two repository providers, one for a
 * ConsumerShopRepository and one for a ShopRepository. create keeps both providers. Each get call
 * resolves them and passes the results to newInstance, which runs the constructor, so every call
 * yields a separate use case object.
 */
package com.torrovik.feature.loyalty.presentation.usecases;

import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShopAttributesForLoyaltyUseCase_Factory implements Factory<GetShopAttributesForLoyaltyUseCase> {
  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private GetShopAttributesForLoyaltyUseCase_Factory(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GetShopAttributesForLoyaltyUseCase get() {
    // The consumer shop repository is fetched before the shop repository because arguments are
    // evaluated left to right; if the first provider throws, the second is never asked.
    return newInstance(consumerShopRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  public static GetShopAttributesForLoyaltyUseCase_Factory create(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GetShopAttributesForLoyaltyUseCase_Factory(consumerShopRepositoryProvider, shopRepositoryProvider);
  }

  public static GetShopAttributesForLoyaltyUseCase newInstance(
      ConsumerShopRepository consumerShopRepository, ShopRepository shopRepository) {
    return new GetShopAttributesForLoyaltyUseCase(consumerShopRepository, shopRepository);
  }
}
