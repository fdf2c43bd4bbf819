/*
 * Supplies a ShippingTypeDataSource by handing a SharedPreferences to DataModule.INSTANCE. The
 * preferences are resolved again on every get(), and a null result is rejected. The constructor is
 * private, so instances come only from create().
 */
package com.torrovik.storefront.di;

import android.content.SharedPreferences;

import com.torrovik.storage.preferences.shippingtype.ShippingTypeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideShippingTypeDataSourceFactory implements Factory<ShippingTypeDataSource> {
  /**
   * The single input. Any exception from it propagates out of get().
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private DataModule_ProvideShippingTypeDataSourceFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShippingTypeDataSource get() {
    return provideShippingTypeDataSource(preferencesProvider.get());
  }

  public static DataModule_ProvideShippingTypeDataSourceFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideShippingTypeDataSourceFactory(preferencesProvider);
  }

  public static ShippingTypeDataSource provideShippingTypeDataSource(SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideShippingTypeDataSource(preferences));
  }
}
