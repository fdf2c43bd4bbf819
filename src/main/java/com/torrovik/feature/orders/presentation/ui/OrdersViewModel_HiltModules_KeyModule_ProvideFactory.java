/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns a lazily held shared
 * factory, and get boxes the result, which is always true.
 */
package com.torrovik.feature.orders.presentation.ui;

import dagger.internal.Factory;

public final class OrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrdersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
