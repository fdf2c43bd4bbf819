/*
 * Creates the AddressApiService from a Retrofit instance by calling addressApiService on a held
 * ApiServiceModule object. Unlike the analytics factories, the module is an instance passed to
 * create, so any state it carries is shared by every service this factory builds.
 */
package com.torrovik.storefront.di;

import com.torrovik.remote.api.address.AddressApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_AddressApiServiceFactory implements Factory<AddressApiService> {
  // Kept for the factory's whole life and reused on every get() call.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiServiceModule_AddressApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApiService get() {
    return addressApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_AddressApiServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_AddressApiServiceFactory(module, retrofitProvider);
  }

  public static AddressApiService addressApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    // A null service from the module ends here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.addressApiService(retrofit));
  }
}
