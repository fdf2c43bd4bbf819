/*
 * Builds InMemoryMenuCache instances with its no-argument constructor, while the factory itself is
 * a lazily created singleton.
 */
package com.torrovik.feature.shopmenuv2.data.repository;

import dagger.internal.Factory;

public final class InMemoryMenuCache_Factory implements Factory<InMemoryMenuCache> {
  @Override
  public InMemoryMenuCache get() {
    // Each get returns a new cache rather than a shared one.
    return newInstance();
  }

  public static InMemoryMenuCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryMenuCache newInstance() {
    return new InMemoryMenuCache();
  }

  /**
   * The holder class delays creating the single factory until create first loads it.
   */
  private static final class InstanceHolder {
    static final InMemoryMenuCache_Factory INSTANCE = new InMemoryMenuCache_Factory();
  }
}
