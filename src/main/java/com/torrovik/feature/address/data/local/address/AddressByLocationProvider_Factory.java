/*
 * Builds AddressByLocationProvider objects around a Geocoder. The create method stores the
 * Geocoder provider, and each get call reads it and hands the value to newInstance, which calls
 * the constructor.
 */
package com.torrovik.feature.address.data.local.address;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressByLocationProvider_Factory implements Factory<AddressByLocationProvider> {
  private final Provider<Geocoder> geocoderProvider;

  private AddressByLocationProvider_Factory(Provider<Geocoder> geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public AddressByLocationProvider get() {
    // A new AddressByLocationProvider is built on every call; this factory keeps no instance.
    return newInstance(geocoderProvider.get());
  }

  public static AddressByLocationProvider_Factory create(Provider<Geocoder> geocoderProvider) {
    return new AddressByLocationProvider_Factory(geocoderProvider);
  }

  public static AddressByLocationProvider newInstance(Geocoder geocoder) {
    return new AddressByLocationProvider(geocoder);
  }
}
