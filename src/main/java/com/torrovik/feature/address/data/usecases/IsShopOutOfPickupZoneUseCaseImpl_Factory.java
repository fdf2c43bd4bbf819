/*
 * Supplies IsShopOutOfPickupZoneUseCaseImpl, which needs no dependencies; the factory itself is a
 * single shared instance.
 */
package com.torrovik.feature.address.data.usecases;

import dagger.internal.Factory;

public final class IsShopOutOfPickupZoneUseCaseImpl_Factory implements Factory<IsShopOutOfPickupZoneUseCaseImpl> {
  @Override
  public IsShopOutOfPickupZoneUseCaseImpl get() {
    return newInstance();
  }

  public static IsShopOutOfPickupZoneUseCaseImpl_Factory create() {
    // Returns the holder's single instance, created when InstanceHolder is first loaded; get still
    // builds a new use case each time.
    return InstanceHolder.INSTANCE;
  }

  public static IsShopOutOfPickupZoneUseCaseImpl newInstance() {
    return new IsShopOutOfPickupZoneUseCaseImpl();
  }

  private static final class InstanceHolder {
    static final IsShopOutOfPickupZoneUseCaseImpl_Factory INSTANCE = new IsShopOutOfPickupZoneUseCaseImpl_Factory();
  }
}
