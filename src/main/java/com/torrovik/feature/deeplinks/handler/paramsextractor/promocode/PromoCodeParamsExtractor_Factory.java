/*
 * Creates PromoCodeParamsExtractor objects, which need no dependencies. create always returns one
 * shared factory kept in a holder class, while get and newInstance build a new extractor on every
 * call.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.promocode;

import dagger.internal.Factory;

public final class PromoCodeParamsExtractor_Factory implements Factory<PromoCodeParamsExtractor> {
  @Override
  public PromoCodeParamsExtractor get() {
    return newInstance();
  }

  public static PromoCodeParamsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeParamsExtractor newInstance() {
    return new PromoCodeParamsExtractor();
  }

  private static final class InstanceHolder {
    static final PromoCodeParamsExtractor_Factory INSTANCE = new PromoCodeParamsExtractor_Factory();
  }
}
