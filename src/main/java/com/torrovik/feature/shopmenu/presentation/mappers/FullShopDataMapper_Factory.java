/*
 * Supplies FullShopDataMapper objects to Dagger through one shared factory instance. Each get or
 * newInstance call still constructs a separate mapper with the no-argument constructor.
 */
package com.torrovik.feature.shopmenu.presentation.mappers;

import dagger.internal.Factory;

public final class FullShopDataMapper_Factory implements Factory<FullShopDataMapper> {
  @Override
  public FullShopDataMapper get() {
    return newInstance();
  }

  public static FullShopDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullShopDataMapper newInstance() {
    return new FullShopDataMapper();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and JVM class
   * initialisation does that exactly once.
   */
  private static final class InstanceHolder {
    static final FullShopDataMapper_Factory INSTANCE = new FullShopDataMapper_Factory();
  }
}
