/*
 * Creates ShopMenuPromoCodeParamsExtractor objects without dependencies; create returns one shared
 * factory, and get builds a new extractor each time.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.shopmenupromocode;

import dagger.internal.Factory;

public final class ShopMenuPromoCodeParamsExtractor_Factory implements Factory<ShopMenuPromoCodeParamsExtractor> {
  @Override
  public ShopMenuPromoCodeParamsExtractor get() {
    return newInstance();
  }

  public static ShopMenuPromoCodeParamsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopMenuPromoCodeParamsExtractor newInstance() {
    return new ShopMenuPromoCodeParamsExtractor();
  }

  /**
   * The JVM initializes INSTANCE only when create first uses this class, and class initialization
   * is thread-safe.
   */
  private static final class InstanceHolder {
    static final ShopMenuPromoCodeParamsExtractor_Factory INSTANCE = new ShopMenuPromoCodeParamsExtractor_Factory();
  }
}
