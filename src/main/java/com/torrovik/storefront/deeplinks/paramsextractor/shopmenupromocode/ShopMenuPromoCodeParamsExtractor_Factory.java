/*
 * Supplies ShopMenuPromoCodeParamsExtractor objects through Dagger's Factory interface; with no
 * dependencies, get and newInstance both end in the no-argument constructor.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.shopmenupromocode;

import dagger.internal.Factory;

public final class ShopMenuPromoCodeParamsExtractor_Factory implements Factory<ShopMenuPromoCodeParamsExtractor> {
  @Override
  public ShopMenuPromoCodeParamsExtractor get() {
    return newInstance();
  }

  public static ShopMenuPromoCodeParamsExtractor_Factory create() {
    // Every call returns the same factory, since it keeps no provider and one stateless instance
    // serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static ShopMenuPromoCodeParamsExtractor newInstance() {
    return new ShopMenuPromoCodeParamsExtractor();
  }

  private static final class InstanceHolder {
    private static final ShopMenuPromoCodeParamsExtractor_Factory INSTANCE = new ShopMenuPromoCodeParamsExtractor_Factory();
  }
}
