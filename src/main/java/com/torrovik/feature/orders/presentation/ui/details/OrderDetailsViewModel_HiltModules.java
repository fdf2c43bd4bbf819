/*
 * Groups two non-instantiable holders: BindsModule declares an abstract bind taking an
 * OrderDetailsViewModel.Factory, and KeyModule's provide returns true unconditionally.
 */
package com.torrovik.feature.orders.presentation.ui.details;

public final class OrderDetailsViewModel_HiltModules {
  private OrderDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(OrderDetailsViewModel.Factory f);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
