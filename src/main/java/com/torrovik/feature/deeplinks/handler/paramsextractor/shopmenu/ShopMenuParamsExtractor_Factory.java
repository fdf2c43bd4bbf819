/*
 * Creates ShopMenuParamsExtractor objects with no arguments. Every create call returns the same
 * factory from the holder class, but each get still constructs a separate extractor.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenu;

import dagger.internal.Factory;

public final class ShopMenuParamsExtractor_Factory implements Factory<ShopMenuParamsExtractor> {
  @Override
  public ShopMenuParamsExtractor get() {
    return newInstance();
  }

  public static ShopMenuParamsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopMenuParamsExtractor newInstance() {
    return new ShopMenuParamsExtractor();
  }

  private static final class InstanceHolder {
    static final ShopMenuParamsExtractor_Factory INSTANCE = new ShopMenuParamsExtractor_Factory();
  }
}
