/*
 * Supplies ShopInfoDelegate objects through Dagger's Factory interface; the delegate takes no
 * constructor arguments, so no providers are stored.
 */
package com.torrovik.storefront.delegates.tracking;

import dagger.internal.Factory;

public final class ShopInfoDelegate_Factory implements Factory<ShopInfoDelegate> {
  @Override
  public ShopInfoDelegate get() {
    return newInstance();
  }

  public static ShopInfoDelegate_Factory create() {
    // Always the same factory, held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ShopInfoDelegate newInstance() {
    return new ShopInfoDelegate();
  }

  private static final class InstanceHolder {
    private static final ShopInfoDelegate_Factory INSTANCE = new ShopInfoDelegate_Factory();
  }
}
