/*
 * Turns the module's provideGeocoder method into a Dagger Factory. Each get call fetches a Context
 * from the stored provider and passes it to the module through the static helper, which refuses a
 * null Geocoder.
 */
package com.torrovik.feature.address.data.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressDataModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AddressDataModule module;

  private final Provider<Context> contextProvider;

  private AddressDataModule_ProvideGeocoderFactory(AddressDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // The Context is fetched anew on each call, and the module method runs every time.
    return provideGeocoder(module, contextProvider.get());
  }

  public static AddressDataModule_ProvideGeocoderFactory create(AddressDataModule module,
      Provider<Context> contextProvider) {
    return new AddressDataModule_ProvideGeocoderFactory(module, contextProvider);
  }

  public static Geocoder provideGeocoder(AddressDataModule instance, Context context) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // address providers that take a Geocoder.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context));
  }
}
