/*
 * Supplies the UserApiService by calling provideUserApiService on a stored ApiServiceModule object
 * with the Retrofit instance from its provider. The factory holds no result, so every get() builds
 * through the module again.
 */
package com.torrovik.storefront.di;

import com.torrovik.remote.api.user.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
  // Same module object for every get(); any state inside it is shared across calls.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiServiceModule_ProvideUserApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    return provideUserApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideUserApiServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideUserApiServiceFactory(module, retrofitProvider);
  }

  public static UserApiService provideUserApiService(ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiService(retrofit));
  }
}
