/*
 * Builds InMemoryRecentOrderedItemsCache objects, which need no dependencies. create() returns one
 * shared factory, while get() and newInstance() construct a new cache on every call.
 */
package com.torrovik.feature.reorderingv2.data.repository;

import dagger.internal.Factory;

public final class InMemoryRecentOrderedItemsCache_Factory implements Factory<InMemoryRecentOrderedItemsCache> {
  @Override
  public InMemoryRecentOrderedItemsCache get() {
    return newInstance();
  }

  public static InMemoryRecentOrderedItemsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryRecentOrderedItemsCache newInstance() {
    return new InMemoryRecentOrderedItemsCache();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final InMemoryRecentOrderedItemsCache_Factory INSTANCE = new InMemoryRecentOrderedItemsCache_Factory();
  }
}
