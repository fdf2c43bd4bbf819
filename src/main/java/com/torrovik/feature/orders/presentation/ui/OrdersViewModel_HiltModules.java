/*
 * Groups two nested modules for OrdersViewModel: BindsModule binds its Factory under an Object
 * type, and KeyModule.provide always returns true.
 */
package com.torrovik.feature.orders.presentation.ui;

public final class OrdersViewModel_HiltModules {
  private OrdersViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object bind(OrdersViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
