/*
 * Builds ShopMenuRepositoryImpl objects for Dagger from three providers: the menu API service, the
 * in-memory menu data source and the dispatchers provider. create stores them, and get resolves
 * each one and passes the results to newInstance, which calls the repository constructor.
 */
package com.torrovik.feature.shopmenu.data.repository;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.shopmenu.data.api.ShopMenuApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopMenuRepositoryImpl_Factory implements Factory<ShopMenuRepositoryImpl> {
  private final Provider<ShopMenuApiService> apiProvider;

  private final Provider<MenuDataInMemoryDataSource> menuDataInMemorySourceProvider;

  private final Provider<DispatchersProvider> dispatcherProvider;

  private ShopMenuRepositoryImpl_Factory(Provider<ShopMenuApiService> apiProvider,
      Provider<MenuDataInMemoryDataSource> menuDataInMemorySourceProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.menuDataInMemorySourceProvider = menuDataInMemorySourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShopMenuRepositoryImpl get() {
    // This factory makes a new repository on each call. Whether separate repositories share one
    // in-memory data source depends only on what that data source's provider returns.
    return newInstance(apiProvider.get(), menuDataInMemorySourceProvider.get(), dispatcherProvider.get());
  }

  public static ShopMenuRepositoryImpl_Factory create(Provider<ShopMenuApiService> apiProvider,
      Provider<MenuDataInMemoryDataSource> menuDataInMemorySourceProvider,
      Provider<DispatchersProvider> dispatcherProvider) {
    return new ShopMenuRepositoryImpl_Factory(apiProvider, menuDataInMemorySourceProvider, dispatcherProvider);
  }

  /**
   * Lets tests or manual wiring build the repository directly from already-resolved dependencies.
   */
  public static ShopMenuRepositoryImpl newInstance(ShopMenuApiService api,
      MenuDataInMemoryDataSource menuDataInMemorySource, DispatchersProvider dispatcher) {
    return new ShopMenuRepositoryImpl(api, menuDataInMemorySource, dispatcher);
  }
}
