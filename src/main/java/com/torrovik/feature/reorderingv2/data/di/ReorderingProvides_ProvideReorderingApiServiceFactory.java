/*
 * Supplies ReorderingApiService instances as a Dagger Factory. Each get() takes a Retrofit from
 * the stored provider and passes it to the static provide method. That method delegates to the
 * ReorderingProvides singleton, so a new call is made on every get().
 */
package com.torrovik.feature.reorderingv2.data.di;

import com.torrovik.feature.reorderingv2.data.api.ReorderingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReorderingProvides_ProvideReorderingApiServiceFactory implements Factory<ReorderingApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private ReorderingProvides_ProvideReorderingApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReorderingApiService get() {
    return provideReorderingApiService(retrofitProvider.get());
  }

  public static ReorderingProvides_ProvideReorderingApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReorderingProvides_ProvideReorderingApiServiceFactory(retrofitProvider);
  }

  public static ReorderingApiService provideReorderingApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the provides method returns null, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ReorderingProvides.INSTANCE.provideReorderingApiService(retrofit));
  }
}
