/*
 * Yields a SummaryApiService by feeding a Retrofit from the stored provider into
 * provideSummaryApiService$data on DataDIModuleObject.INSTANCE. The constructor is private, so
 * create is the only entry point. The static provide method skips the factory for callers that
 * already own a Retrofit.
 */
package com.torrovik.feature.loyalty.data.di;

import com.torrovik.feature.loyalty.data.api.SummaryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DataDIModuleObject_ProvideSummaryApiService$dataFactory implements Factory<SummaryApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private DataDIModuleObject_ProvideSummaryApiService$dataFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SummaryApiService get() {
    // This factory holds no result, so every get calls the provider and the module method again.
    return provideSummaryApiService$data(retrofitProvider.get());
  }

  public static DataDIModuleObject_ProvideSummaryApiService$dataFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataDIModuleObject_ProvideSummaryApiService$dataFactory(retrofitProvider);
  }

  public static SummaryApiService provideSummaryApiService$data(Retrofit retrofit) {
    // If the module method returns null, an exception is thrown here.
    return Preconditions.checkNotNullFromProvides(DataDIModuleObject.INSTANCE.provideSummaryApiService$data(retrofit));
  }
}
