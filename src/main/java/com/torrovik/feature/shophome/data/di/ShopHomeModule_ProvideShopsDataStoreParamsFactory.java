/*
 * Supplies the DataStoreParams<ShopsData> binding: get() resolves a DataStoreProvider and
 * delegates to ShopHomeModule's shared INSTANCE, whose provideShopsDataStoreParams builds the
 * params.
 */
package com.torrovik.feature.shophome.data.di;

import com.torrovik.core.utils.datastore.core.DataStoreParams;
import com.torrovik.core.utils.datastore.core.DataStoreProvider;
import com.torrovik.feature.shophome.data.model.ShopsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShopHomeModule_ProvideShopsDataStoreParamsFactory implements Factory<DataStoreParams<ShopsData>> {
  private final Provider<DataStoreProvider> dataStoreProviderProvider;

  private ShopHomeModule_ProvideShopsDataStoreParamsFactory(
      Provider<DataStoreProvider> dataStoreProviderProvider) {
    this.dataStoreProviderProvider = dataStoreProviderProvider;
  }

  @Override
  public DataStoreParams<ShopsData> get() {
    // Nothing is stored between calls, so each call asks the module again for params.
    return provideShopsDataStoreParams(dataStoreProviderProvider.get());
  }

  public static ShopHomeModule_ProvideShopsDataStoreParamsFactory create(
      Provider<DataStoreProvider> dataStoreProviderProvider) {
    return new ShopHomeModule_ProvideShopsDataStoreParamsFactory(dataStoreProviderProvider);
  }

  public static DataStoreParams<ShopsData> provideShopsDataStoreParams(
      DataStoreProvider dataStoreProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // is rejected here instead of reaching whatever injects these params.
    return Preconditions.checkNotNullFromProvides(ShopHomeModule.INSTANCE.provideShopsDataStoreParams(dataStoreProvider));
  }
}
