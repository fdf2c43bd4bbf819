/*
 * Supplies a ShopMenuApiService to Dagger by passing a Retrofit instance to the
 * ShopMenuDataDIObject singleton's provide method. get resolves Retrofit on each call and routes
 * it through the static method below.
 */
package com.torrovik.feature.shopmenu.data.di;

import com.torrovik.feature.shopmenu.data.api.ShopMenuApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ShopMenuDataDIObject_ProvideShopMenuApiService$dataFactory implements Factory<ShopMenuApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private ShopMenuDataDIObject_ProvideShopMenuApiService$dataFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopMenuApiService get() {
    return provideShopMenuApiService$data(retrofitProvider.get());
  }

  public static ShopMenuDataDIObject_ProvideShopMenuApiService$dataFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShopMenuDataDIObject_ProvideShopMenuApiService$dataFactory(retrofitProvider);
  }

  public static ShopMenuApiService provideShopMenuApiService$data(Retrofit retrofit) {
    // A null return from the module method raises an exception here instead of being injected into
    // dependent classes.
    return Preconditions.checkNotNullFromProvides(ShopMenuDataDIObject.INSTANCE.provideShopMenuApiService$data(retrofit));
  }
}
