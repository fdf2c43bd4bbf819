/*
 * Builds a CartApiService for Dagger by taking a Retrofit from its provider and passing it to the
 * CartProvides singleton's provideCartApiService, then checking that the result is not null.
 */
package com.torrovik.feature.cartv2.data.di;

import com.torrovik.feature.cartv2.data.api.CartApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class CartProvides_ProvideCartApiServiceFactory implements Factory<CartApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private CartProvides_ProvideCartApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApiService get() {
    // No caching happens here: every get() reads the Retrofit provider and calls the module method
    // again.
    return provideCartApiService(retrofitProvider.get());
  }

  public static CartProvides_ProvideCartApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CartProvides_ProvideCartApiServiceFactory(retrofitProvider);
  }

  public static CartApiService provideCartApiService(Retrofit retrofit) {
    // A null result from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(CartProvides.INSTANCE.provideCartApiService(retrofit));
  }
}
