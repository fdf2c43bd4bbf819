/*
 * Supplies FullShopDataInMemoryDataSource instances for Dagger: create() hands out one shared
 * factory held lazily in InstanceHolder, and each get() call builds a fresh data source through
 * newInstance() with no dependencies.
 */
package com.torrovik.feature.shopmenu.data.repository;

import dagger.internal.Factory;

public final class FullShopDataInMemoryDataSource_Factory implements Factory<FullShopDataInMemoryDataSource> {
  @Override
  public FullShopDataInMemoryDataSource get() {
    return newInstance();
  }

  public static FullShopDataInMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullShopDataInMemoryDataSource newInstance() {
    return new FullShopDataInMemoryDataSource();
  }

  private static final class InstanceHolder {
    private static final FullShopDataInMemoryDataSource_Factory INSTANCE = new FullShopDataInMemoryDataSource_Factory();
  }
}
