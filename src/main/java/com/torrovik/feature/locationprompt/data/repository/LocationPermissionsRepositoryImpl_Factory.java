/*
 * Creates LocationPermissionsRepositoryImpl for Dagger from a LocationPermissionsDataSource
 * provider. create stores the provider in a new factory. get reads one data source from the
 * provider, and newInstance passes it to the repository constructor, so every get call returns a
 * new repository.
 */
package com.torrovik.feature.locationprompt.data.repository;

import com.torrovik.feature.locationprompt.data.datasource.LocationPermissionsDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPermissionsRepositoryImpl_Factory implements Factory<LocationPermissionsRepositoryImpl> {
  private final Provider<LocationPermissionsDataSource> locationPermissionsDataSourceProvider;

  /**
   * The constructor is private, so factories can only be made through create.
   */
  private LocationPermissionsRepositoryImpl_Factory(
      Provider<LocationPermissionsDataSource> locationPermissionsDataSourceProvider) {
    this.locationPermissionsDataSourceProvider = locationPermissionsDataSourceProvider;
  }

  @Override
  public LocationPermissionsRepositoryImpl get() {
    // A data source is requested from the provider anew on each call.
    return newInstance(locationPermissionsDataSourceProvider.get());
  }

  public static LocationPermissionsRepositoryImpl_Factory create(
      Provider<LocationPermissionsDataSource> locationPermissionsDataSourceProvider) {
    return new LocationPermissionsRepositoryImpl_Factory(locationPermissionsDataSourceProvider);
  }

  public static LocationPermissionsRepositoryImpl newInstance(
      LocationPermissionsDataSource locationPermissionsDataSource) {
    return new LocationPermissionsRepositoryImpl(locationPermissionsDataSource);
  }
}
