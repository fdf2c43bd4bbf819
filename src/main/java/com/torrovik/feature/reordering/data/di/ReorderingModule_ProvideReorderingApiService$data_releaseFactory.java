/*
 * Builds a ReorderingApiService from a Retrofit instance taken from an injected provider.
 * Construction is delegated to the module's INSTANCE, and a null result is rejected.
 */
package com.torrovik.feature.reordering.data.di;

import com.torrovik.feature.reordering.data.remote.ReorderingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReorderingModule_ProvideReorderingApiService$data_releaseFactory implements Factory<ReorderingApiService> {
  /**
   * Held unresolved, so Retrofit is fetched only when get() runs and never when the factory is
   * created.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ReorderingModule_ProvideReorderingApiService$data_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReorderingApiService get() {
    return provideReorderingApiService$data_release(retrofitProvider.get());
  }

  public static ReorderingModule_ProvideReorderingApiService$data_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReorderingModule_ProvideReorderingApiService$data_releaseFactory(retrofitProvider);
  }

  public static ReorderingApiService provideReorderingApiService$data_release(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(ReorderingModule.INSTANCE.provideReorderingApiService$data_release(retrofit));
  }
}
