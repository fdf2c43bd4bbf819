/*
 * Supplies OnDeviceSearchItemsUseCase instances to Dagger from a dispatchers provider and a
 * ShopMenuRepository provider. get resolves the dispatchers first, then the repository, and hands
 * both to newInstance, which calls the use case's constructor.
 */
package com.torrovik.feature.shopmenu.domain.usecases;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnDeviceSearchItemsUseCase_Factory implements Factory<OnDeviceSearchItemsUseCase> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ShopMenuRepository> shopMenuRepositoryProvider;

  private OnDeviceSearchItemsUseCase_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ShopMenuRepository> shopMenuRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.shopMenuRepositoryProvider = shopMenuRepositoryProvider;
  }

  @Override
  public OnDeviceSearchItemsUseCase get() {
    // The repository arrives through its interface type, so whichever ShopMenuRepository binding
    // the graph supplies is used here.
    return newInstance(dispatchersProvider.get(), shopMenuRepositoryProvider.get());
  }

  public static OnDeviceSearchItemsUseCase_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ShopMenuRepository> shopMenuRepositoryProvider) {
    return new OnDeviceSearchItemsUseCase_Factory(dispatchersProvider, shopMenuRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly when both dependencies are already resolved.
   */
  public static OnDeviceSearchItemsUseCase newInstance(DispatchersProvider dispatchers,
      ShopMenuRepository shopMenuRepository) {
    return new OnDeviceSearchItemsUseCase(dispatchers, shopMenuRepository);
  }
}
