/*
 * Builds RetrieveShopDataInteractor for Dagger from the shop feature's ShopRepository and a
 * GetShopDeliveryAddressUseCase provider. create stores both, and get resolves them and passes
 * them to newInstance, which calls the interactor constructor.
 */
package com.torrovik.feature.shop.domain.usecase;

import com.torrovik.feature.shop.domain.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetrieveShopDataInteractor_Factory implements Factory<RetrieveShopDataInteractor> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Held as a provider, so the delivery-address use case, and with it the lookup of a shop and an
   * address repository, is obtained only when get runs.
   */
  private final Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider;

  private RetrieveShopDataInteractor_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.getShopDeliveryAddressUseCaseProvider = getShopDeliveryAddressUseCaseProvider;
  }

  @Override
  public RetrieveShopDataInteractor get() {
    return newInstance(shopRepositoryProvider.get(), getShopDeliveryAddressUseCaseProvider.get());
  }

  public static RetrieveShopDataInteractor_Factory create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider) {
    return new RetrieveShopDataInteractor_Factory(shopRepositoryProvider, getShopDeliveryAddressUseCaseProvider);
  }

  public static RetrieveShopDataInteractor newInstance(ShopRepository shopRepository,
      GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase) {
    // A direct call skips both providers: the caller supplies the repository and the use case, and
    // no null check happens here.
    return new RetrieveShopDataInteractor(shopRepository, getShopDeliveryAddressUseCase);
  }
}
