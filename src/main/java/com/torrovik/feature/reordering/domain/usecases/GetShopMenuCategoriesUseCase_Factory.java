/*
 * Creates GetShopMenuCategoriesUseCase from a ConsumerMenuMapper and a ShopRepository, both taken
 * from providers at get() time; GetShopDataUseCase takes the result as its second dependency.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.core.utils.mappers.ConsumerMenuMapper;
import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShopMenuCategoriesUseCase_Factory implements Factory<GetShopMenuCategoriesUseCase> {
  private final Provider<ConsumerMenuMapper> menuMapperProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * The constructor is private, so create() is the way to obtain a factory, and it stores the
   * providers without checking them for null.
   */
  private GetShopMenuCategoriesUseCase_Factory(Provider<ConsumerMenuMapper> menuMapperProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.menuMapperProvider = menuMapperProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GetShopMenuCategoriesUseCase get() {
    // Passes the mapper first and the repository second, matching newInstance. Every call returns
    // a fresh use case and queries both providers again.
    return newInstance(menuMapperProvider.get(), shopRepositoryProvider.get());
  }

  public static GetShopMenuCategoriesUseCase_Factory create(
      Provider<ConsumerMenuMapper> menuMapperProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GetShopMenuCategoriesUseCase_Factory(menuMapperProvider, shopRepositoryProvider);
  }

  public static GetShopMenuCategoriesUseCase newInstance(ConsumerMenuMapper menuMapper,
      ShopRepository shopRepository) {
    return new GetShopMenuCategoriesUseCase(menuMapper, shopRepository);
  }
}
