package com.torrovik.storefront.deeplinks.dataprocessor.shopmenu;

import dagger.internal.Factory;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class ShopMenuDataProcessor_Factory implements Factory<ShopMenuDataProcessor> {
  /**
   * Every get() returns a new processor, while this factory itself is shared.
   */
  @Override
  public ShopMenuDataProcessor get() {
    return newInstance();
  }

  /**
   * Returns a factory that creates {@link ShopMenuDataProcessor} instances using the default
   * constructor.
   */
  public static ShopMenuDataProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new instance using the default constructor.
   */
  public static ShopMenuDataProcessor newInstance() {
    return new ShopMenuDataProcessor();
  }

  /**
   * This holder defers building the shared factory until create() first uses it, and class
   * initialization makes that happen once across threads.
   */
  private static final class InstanceHolder {
    static final ShopMenuDataProcessor_Factory INSTANCE = new ShopMenuDataProcessor_Factory();
  }
}
