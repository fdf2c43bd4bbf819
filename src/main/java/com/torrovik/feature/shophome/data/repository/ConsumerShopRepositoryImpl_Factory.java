/*
 * Supplies ConsumerShopRepositoryImpl, which needs a DataStoreProvider and a
 * DataStoreParams<ShopsData>; the factory holds a provider for each and resolves both whenever
 * get() is called.
 */
package com.torrovik.feature.shophome.data.repository;

import com.torrovik.core.utils.datastore.core.DataStoreParams;
import com.torrovik.core.utils.datastore.core.DataStoreProvider;
import com.torrovik.feature.shophome.data.model.ShopsData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsumerShopRepositoryImpl_Factory implements Factory<ConsumerShopRepositoryImpl> {
  private final Provider<DataStoreProvider> dataStoreProvider;

  /**
   * Provider for the params typed to ShopsData; its type must line up with the repository
   * constructor's second parameter.
   */
  private final Provider<DataStoreParams<ShopsData>> dataStoreParamsProvider;

  private ConsumerShopRepositoryImpl_Factory(Provider<DataStoreProvider> dataStoreProvider,
      Provider<DataStoreParams<ShopsData>> dataStoreParamsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dataStoreParamsProvider = dataStoreParamsProvider;
  }

  @Override
  public ConsumerShopRepositoryImpl get() {
    // The DataStoreProvider is fetched first, then the params, and each call builds a separate
    // repository instance.
    return newInstance(dataStoreProvider.get(), dataStoreParamsProvider.get());
  }

  public static ConsumerShopRepositoryImpl_Factory create(
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<DataStoreParams<ShopsData>> dataStoreParamsProvider) {
    return new ConsumerShopRepositoryImpl_Factory(dataStoreProvider, dataStoreParamsProvider);
  }

  /**
   * Lets code with ready dependencies construct the repository directly.
   */
  public static ConsumerShopRepositoryImpl newInstance(DataStoreProvider dataStoreProvider,
      DataStoreParams<ShopsData> dataStoreParams) {
    return new ConsumerShopRepositoryImpl(dataStoreProvider, dataStoreParams);
  }
}
