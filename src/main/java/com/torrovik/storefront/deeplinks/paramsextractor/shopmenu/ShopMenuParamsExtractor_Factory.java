/*
 * Supplies ShopMenuParamsExtractor objects through Dagger's Factory interface; the extractor needs
 * no dependencies, so this factory holds no fields.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.shopmenu;

import dagger.internal.Factory;

public final class ShopMenuParamsExtractor_Factory implements Factory<ShopMenuParamsExtractor> {
  @Override
  public ShopMenuParamsExtractor get() {
    // Returns a new extractor on each call, not a cached one.
    return newInstance();
  }

  public static ShopMenuParamsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopMenuParamsExtractor newInstance() {
    return new ShopMenuParamsExtractor();
  }

  private static final class InstanceHolder {
    private static final ShopMenuParamsExtractor_Factory INSTANCE = new ShopMenuParamsExtractor_Factory();
  }
}
