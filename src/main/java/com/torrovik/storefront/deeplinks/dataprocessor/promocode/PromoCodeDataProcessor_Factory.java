package com.torrovik.storefront.deeplinks.dataprocessor.promocode;

import dagger.internal.Factory;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class PromoCodeDataProcessor_Factory implements Factory<PromoCodeDataProcessor> {
  /**
   * Each call creates a new processor; only the factory object is shared.
   */
  @Override
  public PromoCodeDataProcessor get() {
    return newInstance();
  }

  /**
   * Returns a factory that creates {@link PromoCodeDataProcessor} instances using the default
   * constructor.
   */
  public static PromoCodeDataProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new instance using the default constructor.
   */
  public static PromoCodeDataProcessor newInstance() {
    return new PromoCodeDataProcessor();
  }

  /**
   * The shared factory is created on the first create() call, exactly once, with class
   * initialization making it thread safe.
   */
  private static final class InstanceHolder {
    static final PromoCodeDataProcessor_Factory INSTANCE = new PromoCodeDataProcessor_Factory();
  }
}
