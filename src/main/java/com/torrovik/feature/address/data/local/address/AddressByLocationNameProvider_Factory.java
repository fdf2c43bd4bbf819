/*
 * Builds AddressByLocationNameProvider objects around a Geocoder. The create method stores the
 * Geocoder provider, and each get call reads it and passes the value to newInstance, which calls
 * the constructor.
 */
package com.torrovik.feature.address.data.local.address;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressByLocationNameProvider_Factory implements Factory<AddressByLocationNameProvider> {
  private final Provider<Geocoder> geocoderProvider;

  private AddressByLocationNameProvider_Factory(Provider<Geocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public AddressByLocationNameProvider get() {
    // The Geocoder provider is read on each call, so each result is a new wrapper, possibly around
    // a new Geocoder.
    return newInstance(geocoderProvider.get());
  }

  public static AddressByLocationNameProvider_Factory create(
      Provider<Geocoder> geocoderProvider) {
    return new AddressByLocationNameProvider_Factory(geocoderProvider);
  }

  public static AddressByLocationNameProvider newInstance(Geocoder geocoder) {
    return new AddressByLocationNameProvider(geocoder);
  }
}
