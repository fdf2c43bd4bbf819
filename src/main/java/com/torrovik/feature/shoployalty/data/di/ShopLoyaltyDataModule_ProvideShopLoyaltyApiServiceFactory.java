/*
 * Supplies the feature's ShopLoyaltyApiService to Dagger. get() takes a Retrofit from the injected
 * provider and hands it to ShopLoyaltyDataModule.INSTANCE, whose method builds the service from
 * it.
 */
package com.torrovik.feature.shoployalty.data.di;

import com.torrovik.feature.shoployalty.data.api.ShopLoyaltyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ShopLoyaltyDataModule_ProvideShopLoyaltyApiServiceFactory implements Factory<ShopLoyaltyApiService> {
  private final Provider<Retrofit> retrofitProvider;

  private ShopLoyaltyDataModule_ProvideShopLoyaltyApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopLoyaltyApiService get() {
    // This class caches nothing, so each call asks the Retrofit provider and the module again.
    return provideShopLoyaltyApiService(retrofitProvider.get());
  }

  public static ShopLoyaltyDataModule_ProvideShopLoyaltyApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShopLoyaltyDataModule_ProvideShopLoyaltyApiServiceFactory(retrofitProvider);
  }

  public static ShopLoyaltyApiService provideShopLoyaltyApiService(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ShopLoyaltyDataModule.INSTANCE.provideShopLoyaltyApiService(retrofit));
  }
}
