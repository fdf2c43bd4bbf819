/*
 * Creates CartLocalRepositoryImpl instances for Dagger by pairing a DataStoreProvider with the
 * DataStoreParams<CartLocalState> for the cart's local store. get() resolves both providers and
 * passes the results to newInstance, which calls the constructor directly. create stores the two
 * providers once and returns the factory.
 */
package com.torrovik.feature.cartv2.data.repository;

import com.torrovik.core.utils.datastore.core.DataStoreParams;
import com.torrovik.core.utils.datastore.core.DataStoreProvider;
import com.torrovik.feature.cartv2.data.model.CartLocalState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartLocalRepositoryImpl_Factory implements Factory<CartLocalRepositoryImpl> {
  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<DataStoreParams<CartLocalState>> paramsProvider;

  private CartLocalRepositoryImpl_Factory(Provider<DataStoreProvider> dataStoreProvider,
      Provider<DataStoreParams<CartLocalState>> paramsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public CartLocalRepositoryImpl get() {
    // Both dependencies are resolved on every call, and newInstance uses new each time, so each
    // get() returns a separate repository object.
    return newInstance(dataStoreProvider.get(), paramsProvider.get());
  }

  public static CartLocalRepositoryImpl_Factory create(
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<DataStoreParams<CartLocalState>> paramsProvider) {
    return new CartLocalRepositoryImpl_Factory(dataStoreProvider, paramsProvider);
  }

  /**
   * Lets a caller that already has both dependencies build the repository without going through
   * any provider.
   */
  public static CartLocalRepositoryImpl newInstance(DataStoreProvider dataStoreProvider,
      DataStoreParams<CartLocalState> params) {
    return new CartLocalRepositoryImpl(dataStoreProvider, params);
  }
}
