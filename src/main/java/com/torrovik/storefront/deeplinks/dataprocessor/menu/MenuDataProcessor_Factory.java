package com.torrovik.storefront.deeplinks.dataprocessor.menu;

import dagger.internal.Factory;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class MenuDataProcessor_Factory implements Factory<MenuDataProcessor> {
  /**
   * Every call returns a new processor, and only the factory is shared.
   */
  @Override
  public MenuDataProcessor get() {
    return newInstance();
  }

  /**
   * Returns a factory that creates {@link MenuDataProcessor} instances using the default
   * constructor.
   */
  public static MenuDataProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a new instance using the default constructor.
   */
  public static MenuDataProcessor newInstance() {
    return new MenuDataProcessor();
  }

  /**
   * The shared factory comes into existence on the first create() call, once, guarded by class
   * initialization.
   */
  private static final class InstanceHolder {
    static final MenuDataProcessor_Factory INSTANCE = new MenuDataProcessor_Factory();
  }
}
