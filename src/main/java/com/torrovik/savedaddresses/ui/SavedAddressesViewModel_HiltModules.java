/*
 * Holds two Hilt module types for SavedAddressesViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies a constant for its map key.
 */
package com.torrovik.savedaddresses.ui;

import androidx.lifecycle.ViewModel;

public final class SavedAddressesViewModel_HiltModules {
  private SavedAddressesViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SavedAddressesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true, with no branches.
      return true;
    }
  }
}
