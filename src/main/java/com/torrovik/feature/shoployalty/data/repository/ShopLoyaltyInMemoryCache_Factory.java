/*
 * Supplies ShopLoyaltyInMemoryCache through Dagger: get delegates to newInstance, which calls the
 * no-argument constructor on each call, while create always returns the single stateless factory
 * held in InstanceHolder.
 */
package com.torrovik.feature.shoployalty.data.repository;

import dagger.internal.Factory;

public final class ShopLoyaltyInMemoryCache_Factory implements Factory<ShopLoyaltyInMemoryCache> {
  @Override
  public ShopLoyaltyInMemoryCache get() {
    return newInstance();
  }

  public static ShopLoyaltyInMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopLoyaltyInMemoryCache newInstance() {
    return new ShopLoyaltyInMemoryCache();
  }

  private static final class InstanceHolder {
    static final ShopLoyaltyInMemoryCache_Factory INSTANCE = new ShopLoyaltyInMemoryCache_Factory();
  }
}
