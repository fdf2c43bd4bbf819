/*
 * Yields the ActivitiesApi by handing the Retrofit instance from its provider to
 * provideActivitiesApi on a stored ApiServiceModule object. No result is cached, so each get()
 * call asks the module for a new service object.
 */
package com.torrovik.storefront.di;

import com.torrovik.remote.api.ActivitiesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideActivitiesApiFactory implements Factory<ActivitiesApi> {
  // The same module object passed to create, reused for each get().
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiServiceModule_ProvideActivitiesApiFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivitiesApi get() {
    return provideActivitiesApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideActivitiesApiFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideActivitiesApiFactory(module, retrofitProvider);
  }

  public static ActivitiesApi provideActivitiesApi(ApiServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesApi(retrofit));
  }
}
