/*
 * Builds an EligibleShopsAPIService for Dagger. get pulls a Retrofit from the stored provider and
 * hands it to provideEligibleShopsApiService$data on the DataDIModuleObject singleton. create is
 * the only way to make a factory, because the constructor is private. The static method can also
 * be called directly with a ready Retrofit.
 */
package com.torrovik.feature.loyalty.data.di;

import com.torrovik.feature.loyalty.data.api.EligibleShopsAPIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory implements Factory<EligibleShopsAPIService> {
  private final Provider<Retrofit> retrofitProvider;

  private DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EligibleShopsAPIService get() {
    // No instance is cached here, so each call runs the module method again.
    return provideEligibleShopsApiService$data(retrofitProvider.get());
  }

  public static DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataDIModuleObject_ProvideEligibleShopsApiService$dataFactory(retrofitProvider);
  }

  public static EligibleShopsAPIService provideEligibleShopsApiService$data(Retrofit retrofit) {
    // A null from the module method raises an exception at this point instead of being returned.
    return Preconditions.checkNotNullFromProvides(DataDIModuleObject.INSTANCE.provideEligibleShopsApiService$data(retrofit));
  }
}
