/*
 * Holds two nested types for AddressAndOrderFulfillmentViewModel: KeyModule, whose provide always
 * returns true, and BindsModule, whose abstract binds maps the view model to ViewModel.
 */
package com.torrovik.addressmanagement.ui;

import androidx.lifecycle.ViewModel;

public final class AddressAndOrderFulfillmentViewModel_HiltModules {
  private AddressAndOrderFulfillmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddressAndOrderFulfillmentViewModel vm);
  }
}
