/*
 * Builds the FeedApiService from a Retrofit instance through provideFeedApiService on a held
 * ApiServiceModule object. Each get() call reads the provider and runs the module method again,
 * since the factory keeps no service.
 */
package com.torrovik.storefront.di;

import com.torrovik.remote.api.feed.FeedApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceModule_ProvideFeedApiServiceFactory implements Factory<FeedApiService> {
  // Module instance passed in at create time and shared by all get() calls.
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiServiceModule_ProvideFeedApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedApiService get() {
    return provideFeedApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideFeedApiServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideFeedApiServiceFactory(module, retrofitProvider);
  }

  public static FeedApiService provideFeedApiService(ApiServiceModule instance,
      Retrofit retrofit) {
    // A null service is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedApiService(retrofit));
  }
}
