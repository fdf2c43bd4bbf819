/*
 * Yields the FeeDisclosureApiService by reading Retrofit from its provider and calling
 * provideFeeDisclosureApiService on the ApiServiceModule object given to create. The factory
 * stores only the module and the provider, so each get() repeats the module call.
 */
package com.torrovik.storefront.di;

import com.torrovik.remote.api.fees.FeeDisclosureApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideFeeDisclosureApiServiceFactory implements Factory<FeeDisclosureApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiServiceModule_ProvideFeeDisclosureApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeeDisclosureApiService get() {
    // Retrofit is read at call time, not at construction, so the provider decides which Retrofit
    // each request sees.
    return provideFeeDisclosureApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideFeeDisclosureApiServiceFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideFeeDisclosureApiServiceFactory(module, retrofitProvider);
  }

  public static FeeDisclosureApiService provideFeeDisclosureApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeeDisclosureApiService(retrofit));
  }
}
