/*
 * Supplies AddressRemoteDataSourceImpl through Dagger's Factory: create wraps a provider of
 * AddressApiService, and get resolves it and hands it to newInstance, which calls the constructor.
 */
package com.torrovik.feature.address.data.remote.addressdatasource;

import com.torrovik.remote.api.address.AddressApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressRemoteDataSourceImpl_Factory implements Factory<AddressRemoteDataSourceImpl> {
  private final Provider<AddressApiService> addressApiServiceProvider;

  private AddressRemoteDataSourceImpl_Factory(
      Provider<AddressApiService> addressApiServiceProvider) {
    this.addressApiServiceProvider = addressApiServiceProvider;
  }

  @Override
  public AddressRemoteDataSourceImpl get() {
    // Resolves the provider on each call, so every get returns a fresh instance; sharing the
    // service depends on the provider's scope.
    return newInstance(addressApiServiceProvider.get());
  }

  public static AddressRemoteDataSourceImpl_Factory create(
      Provider<AddressApiService> addressApiServiceProvider) {
    return new AddressRemoteDataSourceImpl_Factory(addressApiServiceProvider);
  }

  public static AddressRemoteDataSourceImpl newInstance(AddressApiService addressApiService) {
    return new AddressRemoteDataSourceImpl(addressApiService);
  }
}
