/*
 * Supplies GetCurrentShopDataUseCase objects through Dagger's Factory interface. It keeps one
 * provider for ConsumerShopRepository and one for ShopRepository. get() pulls a value from each
 * and hands both to newInstance, which calls the use case constructor.
 */
package com.torrovik.feature.shophome.domain.usecase;

import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetCurrentShopDataUseCase_Factory implements Factory<GetCurrentShopDataUseCase> {
  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  // Private, so create() is the only way to get a factory; providers are stored as given and not
  // called until get().
  private GetCurrentShopDataUseCase_Factory(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GetCurrentShopDataUseCase get() {
    // Builds a new use case on every call; the consumer repository provider is asked first, since
    // Java evaluates arguments left to right.
    return newInstance(consumerShopRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  public static GetCurrentShopDataUseCase_Factory create(
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GetCurrentShopDataUseCase_Factory(consumerShopRepositoryProvider, shopRepositoryProvider);
  }

  // Builds the use case straight from repositories the caller already holds, without any provider.
  public static GetCurrentShopDataUseCase newInstance(
      ConsumerShopRepository consumerShopRepository, ShopRepository shopRepository) {
    return new GetCurrentShopDataUseCase(consumerShopRepository, shopRepository);
  }
}
