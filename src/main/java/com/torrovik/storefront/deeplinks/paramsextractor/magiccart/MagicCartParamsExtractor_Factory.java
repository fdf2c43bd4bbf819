/*
 * Creates MagicCartParamsExtractor instances, which need no dependencies; create always returns
 * one shared factory, while get() and newInstance build a new extractor each call.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.magiccart;

import dagger.internal.Factory;

public final class MagicCartParamsExtractor_Factory implements Factory<MagicCartParamsExtractor> {
  @Override
  public MagicCartParamsExtractor get() {
    return newInstance();
  }

  public static MagicCartParamsExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MagicCartParamsExtractor newInstance() {
    return new MagicCartParamsExtractor();
  }

  /**
   * Holder idiom defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final MagicCartParamsExtractor_Factory INSTANCE = new MagicCartParamsExtractor_Factory();
  }
}
