/*
 * Supplies LocationRemoteDataSourceImpl through Dagger's Factory: create wraps a
 * LocationApiService provider, and get resolves it and passes it to newInstance, which simply
 * invokes the constructor.
 */
package com.torrovik.feature.address.data.remote.locationdatasource;

import com.torrovik.remote.api.location.LocationApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationRemoteDataSourceImpl_Factory implements Factory<LocationRemoteDataSourceImpl> {
  private final Provider<LocationApiService> locationApiServiceProvider;

  private LocationRemoteDataSourceImpl_Factory(
      Provider<LocationApiService> locationApiServiceProvider) {
    this.locationApiServiceProvider = locationApiServiceProvider;
  }

  @Override
  public LocationRemoteDataSourceImpl get() {
    // No instance is cached here; each get resolves the provider again and constructs a new data
    // source.
    return newInstance(locationApiServiceProvider.get());
  }

  public static LocationRemoteDataSourceImpl_Factory create(
      Provider<LocationApiService> locationApiServiceProvider) {
    return new LocationRemoteDataSourceImpl_Factory(locationApiServiceProvider);
  }

  /**
   * Builds directly from a ready LocationApiService, without touching a provider.
   */
  public static LocationRemoteDataSourceImpl newInstance(LocationApiService locationApiService) {
    return new LocationRemoteDataSourceImpl(locationApiService);
  }
}
