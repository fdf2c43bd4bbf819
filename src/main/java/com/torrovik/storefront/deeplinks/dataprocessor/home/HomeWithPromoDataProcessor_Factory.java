package com.torrovik.storefront.deeplinks.dataprocessor.home;

import dagger.internal.Factory;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class HomeWithPromoDataProcessor_Factory implements Factory<HomeWithPromoDataProcessor> {
  /**
   * A new processor is built per call; only the factory object is shared between callers.
   */
  @Override
  public HomeWithPromoDataProcessor get() {
    return newInstance();
  }

  /**
   * Returns a factory that creates {@link HomeWithPromoDataProcessor} instances using the default
   * constructor.
   */
  public static HomeWithPromoDataProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new instance using the default constructor.
   */
  public static HomeWithPromoDataProcessor newInstance() {
    return new HomeWithPromoDataProcessor();
  }

  /**
   * Deferring the shared instance to this holder means it is created only on the first create(),
   * once, with thread safety from class initialization.
   */
  private static final class InstanceHolder {
    static final HomeWithPromoDataProcessor_Factory INSTANCE = new HomeWithPromoDataProcessor_Factory();
  }
}
