/*
 * Produces new MenuDataInMemoryDataSource objects that need no dependencies. The factory itself is
 * a single shared instance.
 */
package com.torrovik.feature.shopmenu.data.repository;

import dagger.internal.Factory;

public final class MenuDataInMemoryDataSource_Factory implements Factory<MenuDataInMemoryDataSource> {
  @Override
  public MenuDataInMemoryDataSource get() {
    return newInstance();
  }

  public static MenuDataInMemoryDataSource_Factory create() {
    // Returns the same factory on every call. The holder class defers creating that factory until
    // its first use.
    return InstanceHolder.INSTANCE;
  }

  public static MenuDataInMemoryDataSource newInstance() {
    return new MenuDataInMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final MenuDataInMemoryDataSource_Factory INSTANCE = new MenuDataInMemoryDataSource_Factory();
  }
}
