/*
 * Supplies ShopHoursMapper, which takes no dependencies, so every create() call shares one
 * stateless factory.
 */
package com.torrovik.feature.shop.presentation.mappers;

import dagger.internal.Factory;

public final class ShopHoursMapper_Factory implements Factory<ShopHoursMapper> {
  @Override
  public ShopHoursMapper get() {
    return newInstance();
  }

  public static ShopHoursMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShopHoursMapper newInstance() {
    return new ShopHoursMapper();
  }

  /**
   * The JVM initializes this holder once, on its first use in create().
   */
  private static final class InstanceHolder {
    static final ShopHoursMapper_Factory INSTANCE = new ShopHoursMapper_Factory();
  }
}
