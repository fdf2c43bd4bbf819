package com.torrovik.storefront.deeplinks.dataprocessor.shopmenupromocode;

import dagger.internal.Factory;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class ShopMenuPromoCodeDataProcessor_Factory implements Factory<ShopMenuPromoCodeDataProcessor> {
  /**
   * A new processor comes back on each call; callers share only the factory.
   */
  @Override
  public ShopMenuPromoCodeDataProcessor get() {
    return newInstance();
  }

  /**
   * Returns a factory that creates {@link ShopMenuPromoCodeDataProcessor} instances using the
   * default constructor.
   */
  public static ShopMenuPromoCodeDataProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new instance using the default constructor.
   */
  public static ShopMenuPromoCodeDataProcessor newInstance() {
    return new ShopMenuPromoCodeDataProcessor();
  }

  /**
   * The shared factory is built lazily on the first create(), and class initialization guarantees
   * a single instance even with concurrent callers.
   */
  private static final class InstanceHolder {
    static final ShopMenuPromoCodeDataProcessor_Factory INSTANCE = new ShopMenuPromoCodeDataProcessor_Factory();
  }
}
