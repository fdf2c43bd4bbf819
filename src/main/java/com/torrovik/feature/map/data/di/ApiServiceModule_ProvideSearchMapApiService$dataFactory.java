/*
 * Supplies SearchMapApiService for Dagger by delegating to
 * ApiServiceModule.provideSearchMapApiService$data with a Retrofit taken from a provider. create
 * fixes the module instance and the Retrofit provider. get fetches a Retrofit on each call and
 * passes it through the static helper.
 */
package com.torrovik.feature.map.data.di;

import com.torrovik.feature.map.data.remote.SearchMapApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideSearchMapApiService$dataFactory implements Factory<SearchMapApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiServiceModule_ProvideSearchMapApiService$dataFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchMapApiService get() {
    return provideSearchMapApiService$data(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideSearchMapApiService$dataFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideSearchMapApiService$dataFactory(module, retrofitProvider);
  }

  public static SearchMapApiService provideSearchMapApiService$data(ApiServiceModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing service fails here instead of reaching the classes that depend on it.
    return Preconditions.checkNotNullFromProvides(module.provideSearchMapApiService$data(retrofit));
  }
}
