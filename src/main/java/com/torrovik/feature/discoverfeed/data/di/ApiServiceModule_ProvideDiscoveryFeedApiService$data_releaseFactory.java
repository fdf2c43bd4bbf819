/*
 * Wraps ApiServiceModule's provideDiscoveryFeedApiService$data_release method as a Dagger Factory:
 * get() takes a Retrofit from its provider and passes it, with the stored module instance, to the
 * static helper, which calls the module method and rejects a null result.
 */
package com.torrovik.feature.discoverfeed.data.di;

import com.torrovik.feature.discoverfeed.data.remote.DiscoveryFeedApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideDiscoveryFeedApiService$data_releaseFactory implements Factory<DiscoveryFeedApiService> {
  /**
   * The module whose method builds the service; it is held as the object given, not behind a
   * provider.
   */
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideDiscoveryFeedApiService$data_releaseFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryFeedApiService get() {
    return provideDiscoveryFeedApiService$data_release(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideDiscoveryFeedApiService$data_releaseFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideDiscoveryFeedApiService$data_releaseFactory(module, retrofitProvider);
  }

  public static DiscoveryFeedApiService provideDiscoveryFeedApiService$data_release(
      ApiServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of get() never receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryFeedApiService$data_release(retrofit));
  }
}
