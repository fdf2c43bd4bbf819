/*
 * Holds two nested module types for OrderTrackingDetailsActivityViewModel: KeyModule returns the
 * view model's fully qualified class name as a string, and BindsModule declares binds, which types
 * the view model as an androidx ViewModel.
 */
package com.torrovik.storefront.viewmodels;

import androidx.lifecycle.ViewModel;

public final class OrderTrackingDetailsActivityViewModel_HiltModules {
  private OrderTrackingDetailsActivityViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.torrovik.storefront.viewmodels.OrderTrackingDetailsActivityViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrderTrackingDetailsActivityViewModel vm);
  }
}
