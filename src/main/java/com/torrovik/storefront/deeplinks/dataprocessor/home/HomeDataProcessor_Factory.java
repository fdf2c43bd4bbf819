package com.torrovik.storefront.deeplinks.dataprocessor.home;

import dagger.internal.Factory;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class HomeDataProcessor_Factory implements Factory<HomeDataProcessor> {
  /**
   * Each get() returns a new processor rather than one reused instance.
   */
  @Override
  public HomeDataProcessor get() {
    return newInstance();
  }

  /**
   * Returns a factory that creates {@link HomeDataProcessor} instances using the default constructor.
   */
  public static HomeDataProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new instance using the default constructor.
   */
  public static HomeDataProcessor newInstance() {
    return new HomeDataProcessor();
  }

  /**
   * The shared factory is built lazily on the first create() call, and class initialization
   * creates it exactly once.
   */
  private static final class InstanceHolder {
    static final HomeDataProcessor_Factory INSTANCE = new HomeDataProcessor_Factory();
  }
}
