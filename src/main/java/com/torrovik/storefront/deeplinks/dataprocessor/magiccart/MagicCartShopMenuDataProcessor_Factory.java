package com.torrovik.storefront.deeplinks.dataprocessor.magiccart;

import dagger.internal.Factory;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class MagicCartShopMenuDataProcessor_Factory implements Factory<MagicCartShopMenuDataProcessor> {
  /**
   * Each get() builds a new processor, and the factory instance is shared.
   */
  @Override
  public MagicCartShopMenuDataProcessor get() {
    return newInstance();
  }

  /**
   * Returns a factory that creates {@link MagicCartShopMenuDataProcessor} instances using the
   * default constructor.
   */
  public static MagicCartShopMenuDataProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new instance using the default constructor.
   */
  public static MagicCartShopMenuDataProcessor newInstance() {
    return new MagicCartShopMenuDataProcessor();
  }

  /**
   * This holder delays creating the shared factory until the first create() and, through class
   * initialization, creates it only once.
   */
  private static final class InstanceHolder {
    static final MagicCartShopMenuDataProcessor_Factory INSTANCE = new MagicCartShopMenuDataProcessor_Factory();
  }
}
