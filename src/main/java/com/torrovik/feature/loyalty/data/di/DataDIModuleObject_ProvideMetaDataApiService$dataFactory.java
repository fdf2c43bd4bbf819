/*
 * Hands out a MetaDataApiService. It reads a Retrofit from its provider and passes it to
 * provideMetaDataApiService$data on the DataDIModuleObject singleton. Outside code builds the
 * factory only through create. The static method can also be called with a Retrofit already in
 * hand.
 */
package com.torrovik.feature.loyalty.data.di;

import com.torrovik.feature.loyalty.data.api.MetaDataApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DataDIModuleObject_ProvideMetaDataApiService$dataFactory implements Factory<MetaDataApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private DataDIModuleObject_ProvideMetaDataApiService$dataFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MetaDataApiService get() {
    // Each get repeats the Retrofit lookup and the module call, because this factory caches
    // nothing.
    return provideMetaDataApiService$data(retrofitProvider.get());
  }

  public static DataDIModuleObject_ProvideMetaDataApiService$dataFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataDIModuleObject_ProvideMetaDataApiService$dataFactory(retrofitProvider);
  }

  public static MetaDataApiService provideMetaDataApiService$data(Retrofit retrofit) {
    // A null result fails with an exception here instead of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(DataDIModuleObject.INSTANCE.provideMetaDataApiService$data(retrofit));
  }
}
