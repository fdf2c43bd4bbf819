/*
 * Builds ShopLoyaltyRepositoryImpl for Dagger from three providers: a DataStoreProvider, the
 * ShopsLoyaltyData DataStoreParams and the ShopLoyaltyApiService. get() resolves all three and
 * passes them to newInstance, which calls the constructor directly.
 */
package com.torrovik.feature.shoployalty.data.repository;

import com.torrovik.core.utils.datastore.core.DataStoreParams;
import com.torrovik.core.utils.datastore.core.DataStoreProvider;
import com.torrovik.feature.shoployalty.data.api.ShopLoyaltyApiService;
import com.torrovik.feature.shoployalty.data.model.ShopsLoyaltyData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShopLoyaltyRepositoryImpl_Factory implements Factory<ShopLoyaltyRepositoryImpl> {
  private final Provider<DataStoreProvider> providerProvider;

  private final Provider<DataStoreParams<ShopsLoyaltyData>> paramsProvider;

  private final Provider<ShopLoyaltyApiService> apiProvider;

  private ShopLoyaltyRepositoryImpl_Factory(Provider<DataStoreProvider> providerProvider,
      Provider<DataStoreParams<ShopsLoyaltyData>> paramsProvider,
      Provider<ShopLoyaltyApiService> apiProvider) {
    this.providerProvider = providerProvider;
    this.paramsProvider = paramsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ShopLoyaltyRepositoryImpl get() {
    // Each call resolves the providers in constructor order and returns a new repository, because
    // this factory keeps no instance between calls.
    return newInstance(providerProvider.get(), paramsProvider.get(), apiProvider.get());
  }

  public static ShopLoyaltyRepositoryImpl_Factory create(
      Provider<DataStoreProvider> providerProvider,
      Provider<DataStoreParams<ShopsLoyaltyData>> paramsProvider,
      Provider<ShopLoyaltyApiService> apiProvider) {
    return new ShopLoyaltyRepositoryImpl_Factory(providerProvider, paramsProvider, apiProvider);
  }

  /**
   * Public, so a repository can be built from dependencies that are already resolved, without
   * going through providers.
   */
  public static ShopLoyaltyRepositoryImpl newInstance(DataStoreProvider provider,
      DataStoreParams<ShopsLoyaltyData> params, ShopLoyaltyApiService api) {
    return new ShopLoyaltyRepositoryImpl(provider, params, api);
  }
}
