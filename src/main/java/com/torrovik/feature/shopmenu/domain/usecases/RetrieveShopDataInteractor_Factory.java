/*
 * Builds RetrieveShopDataInteractor objects for Dagger from a shop-menu repository and a
 * GetShopDeliveryAddressUseCase. get() asks both providers for a value on each call and hands them
 * to newInstance(), which calls the constructor. When the use case provider is a
 * GetShopDeliveryAddressUseCase_Factory, each get() here also builds a new use case and resolves
 * its two repositories.
 */
package com.torrovik.feature.shopmenu.domain.usecases;

import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveShopDataInteractor_Factory implements Factory<RetrieveShopDataInteractor> {
  private final Provider<ShopMenuRepository> shopMenuRepositoryProvider;

  private final Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider;

  public RetrieveShopDataInteractor_Factory(
      Provider<ShopMenuRepository> shopMenuRepositoryProvider,
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider) {
    this.shopMenuRepositoryProvider = shopMenuRepositoryProvider;
    this.getShopDeliveryAddressUseCaseProvider = getShopDeliveryAddressUseCaseProvider;
  }

  @Override
  public RetrieveShopDataInteractor get() {
    // Nothing is cached: two get() calls yield two interactors, each holding whatever instances
    // the providers return at that moment.
    return newInstance(shopMenuRepositoryProvider.get(), getShopDeliveryAddressUseCaseProvider.get());
  }

  public static RetrieveShopDataInteractor_Factory create(
      Provider<ShopMenuRepository> shopMenuRepositoryProvider,
      Provider<GetShopDeliveryAddressUseCase> getShopDeliveryAddressUseCaseProvider) {
    return new RetrieveShopDataInteractor_Factory(shopMenuRepositoryProvider, getShopDeliveryAddressUseCaseProvider);
  }

  public static RetrieveShopDataInteractor newInstance(ShopMenuRepository shopMenuRepository,
      GetShopDeliveryAddressUseCase getShopDeliveryAddressUseCase) {
    return new RetrieveShopDataInteractor(shopMenuRepository, getShopDeliveryAddressUseCase);
  }
}
