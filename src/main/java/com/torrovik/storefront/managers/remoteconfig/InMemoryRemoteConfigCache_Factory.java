/*
 * Hands out a new InMemoryRemoteConfigCache on each get() call, while create always returns one
 * shared factory.
 */
package com.torrovik.storefront.managers.remoteconfig;

import javax.inject.Provider;

public final class InMemoryRemoteConfigCache_Factory implements Provider<InMemoryRemoteConfigCache> {
  @Override
  public InMemoryRemoteConfigCache get() {
    return newInstance();
  }

  public static InMemoryRemoteConfigCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryRemoteConfigCache newInstance() {
    return new InMemoryRemoteConfigCache();
  }

  /**
   * The holder class defers building the shared factory until create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InMemoryRemoteConfigCache_Factory INSTANCE = new InMemoryRemoteConfigCache_Factory();
  }
}
