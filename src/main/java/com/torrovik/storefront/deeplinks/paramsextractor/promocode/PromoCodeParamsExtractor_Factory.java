/*
 * Supplies PromoCodeParamsExtractor objects through Dagger's Factory interface; since the
 * extractor has no dependencies, get just calls newInstance.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.promocode;

import dagger.internal.Factory;

public final class PromoCodeParamsExtractor_Factory implements Factory<PromoCodeParamsExtractor> {
  @Override
  public PromoCodeParamsExtractor get() {
    // Each call builds a new extractor.
    return newInstance();
  }

  public static PromoCodeParamsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeParamsExtractor newInstance() {
    return new PromoCodeParamsExtractor();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on the first call to create, because Java loads InstanceHolder only when
     * it is first used.
     */
    private static final PromoCodeParamsExtractor_Factory INSTANCE = new PromoCodeParamsExtractor_Factory();
  }
}
