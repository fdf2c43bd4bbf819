/*
 * Supplies SliceUserFlowRepository objects, which need no dependencies, through one shared
 * factory.
 */
package com.torrovik.repositories.user;

import dagger.internal.Factory;

public final class SliceUserFlowRepository_Factory implements Factory<SliceUserFlowRepository> {
  @Override
  public SliceUserFlowRepository get() {
    return newInstance();
  }

  public static SliceUserFlowRepository_Factory create() {
    // Every call returns the same factory, but each get still builds a new repository.
    return InstanceHolder.INSTANCE;
  }

  public static SliceUserFlowRepository newInstance() {
    return new SliceUserFlowRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this lazily and thread-safely when create first touches the holder.
     */
    static final SliceUserFlowRepository_Factory INSTANCE = new SliceUserFlowRepository_Factory();
  }
}
