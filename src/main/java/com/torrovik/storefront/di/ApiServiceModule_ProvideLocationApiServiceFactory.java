/*
 * Builds the LocationApiService by passing the Retrofit instance from its provider to
 * provideLocationApiService on a held ApiServiceModule object. The static method lets a caller
 * that already has both the module and Retrofit get the service without a factory.
 */
package com.torrovik.storefront.di;

import com.torrovik.remote.api.location.LocationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideLocationApiServiceFactory implements Factory<LocationApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiServiceModule_ProvideLocationApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApiService get() {
    // Reads Retrofit on every call; this factory caches neither Retrofit nor the service.
    return provideLocationApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideLocationApiServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideLocationApiServiceFactory(module, retrofitProvider);
  }

  public static LocationApiService provideLocationApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApiService(retrofit));
  }
}
