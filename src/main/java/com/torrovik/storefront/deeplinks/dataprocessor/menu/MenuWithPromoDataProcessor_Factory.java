package com.torrovik.storefront.deeplinks.dataprocessor.menu;

import dagger.internal.Factory;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class MenuWithPromoDataProcessor_Factory implements Factory<MenuWithPromoDataProcessor> {
  /**
   * A new processor per call; only this factory instance is reused between callers.
   */
  @Override
  public MenuWithPromoDataProcessor get() {
    return newInstance();
  }

  /**
   * Returns a factory that creates {@link MenuWithPromoDataProcessor} instances using the default
   * constructor.
   */
  public static MenuWithPromoDataProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new instance using the default constructor.
   */
  public static MenuWithPromoDataProcessor newInstance() {
    return new MenuWithPromoDataProcessor();
  }

  /**
   * The holder creates the shared factory lazily on the first create(), and class initialization
   * makes that a single, thread-safe creation.
   */
  private static final class InstanceHolder {
    static final MenuWithPromoDataProcessor_Factory INSTANCE = new MenuWithPromoDataProcessor_Factory();
  }
}
