/*
 * Supplies the DataStoreParams for ShopsLoyaltyData by delegating to
 * ShopLoyaltyDataModule.INSTANCE. Because it needs no dependencies, every caller shares one
 * factory instance.
 */
package com.torrovik.feature.shoployalty.data.di;

import com.torrovik.core.utils.datastore.core.DataStoreParams;
import com.torrovik.feature.shoployalty.data.model.ShopsLoyaltyData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopLoyaltyDataModule_ProvideShopLoyaltyDataStoreParamsFactory implements Factory<DataStoreParams<ShopsLoyaltyData>> {
  @Override
  public DataStoreParams<ShopsLoyaltyData> get() {
    return provideShopLoyaltyDataStoreParams();
  }

  public static ShopLoyaltyDataModule_ProvideShopLoyaltyDataStoreParamsFactory create() {
    // The holder class is loaded only on the first create() call, so the shared instance is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static DataStoreParams<ShopsLoyaltyData> provideShopLoyaltyDataStoreParams() {
    // Rejects a null result from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ShopLoyaltyDataModule.INSTANCE.provideShopLoyaltyDataStoreParams());
  }

  private static final class InstanceHolder {
    static final ShopLoyaltyDataModule_ProvideShopLoyaltyDataStoreParamsFactory INSTANCE = new ShopLoyaltyDataModule_ProvideShopLoyaltyDataStoreParamsFactory();
  }
}
