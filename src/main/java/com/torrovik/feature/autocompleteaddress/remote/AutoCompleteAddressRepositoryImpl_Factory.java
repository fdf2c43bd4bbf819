/*
 * Builds AutoCompleteAddressRepositoryImpl for Dagger around a single LocationApiService provider.
 * create only stores the provider; get resolves it and passes the service to newInstance, which
 * can also be called directly when a service is already at hand.
 */
package com.torrovik.feature.autocompleteaddress.remote;

import com.torrovik.remote.api.location.LocationApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AutoCompleteAddressRepositoryImpl_Factory implements Factory<AutoCompleteAddressRepositoryImpl> {
  private final Provider<LocationApiService> locationApiServiceProvider;

  private AutoCompleteAddressRepositoryImpl_Factory(
      Provider<LocationApiService> locationApiServiceProvider) {
    this.locationApiServiceProvider = locationApiServiceProvider;
  }

  @Override
  public AutoCompleteAddressRepositoryImpl get() {
    return newInstance(locationApiServiceProvider.get());
  }

  public static AutoCompleteAddressRepositoryImpl_Factory create(
      Provider<LocationApiService> locationApiServiceProvider) {
    return new AutoCompleteAddressRepositoryImpl_Factory(locationApiServiceProvider);
  }

  public static AutoCompleteAddressRepositoryImpl newInstance(
      LocationApiService locationApiService) {
    // This is a plain constructor call, so each get returns a distinct repository.
    return new AutoCompleteAddressRepositoryImpl(locationApiService);
  }
}
