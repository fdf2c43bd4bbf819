/*
 * Supplies an OrderDetailsDeepLinkDataSource from a SharedPreferences via DataModule.INSTANCE.
 * Every get() resolves the preferences and calls the module again. The static method can also be
 * used with a SharedPreferences already in hand.
 */
package com.torrovik.storefront.di;

import android.content.SharedPreferences;

import com.torrovik.storage.preferences.deeplink.orderdetails.OrderDetailsDeepLinkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory implements Factory<OrderDetailsDeepLinkDataSource> {
  /**
   * Not read until get() runs, so building the factory has no side effects on preferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrderDetailsDeepLinkDataSource get() {
    return provideOrderDetailsDeepLinkDataSource(preferencesProvider.get());
  }

  public static DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new DataModule_ProvideOrderDetailsDeepLinkDataSourceFactory(preferencesProvider);
  }

  public static OrderDetailsDeepLinkDataSource provideOrderDetailsDeepLinkDataSource(
      SharedPreferences preferences) {
    // A null data source from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOrderDetailsDeepLinkDataSource(preferences));
  }
}
