/*
 * Supplies ConsumerMenuMapper objects built with no arguments; create shares one factory while get
 * makes a new mapper per call.
 */
package com.torrovik.core.utils.mappers;

import dagger.internal.Factory;

public final class ConsumerMenuMapper_Factory implements Factory<ConsumerMenuMapper> {
  @Override
  public ConsumerMenuMapper get() {
    return newInstance();
  }

  public static ConsumerMenuMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsumerMenuMapper newInstance() {
    return new ConsumerMenuMapper();
  }

  /**
   * Holder class defers creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    static final ConsumerMenuMapper_Factory INSTANCE = new ConsumerMenuMapper_Factory();
  }
}
