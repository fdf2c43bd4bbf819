/*
 * Two nested holders that callers cannot instantiate: BindsModule declares an abstract binds from
 * EditAddressViewModel to ViewModel, and KeyModule.provide returns true.
 */
package com.torrovik.editaddress;

import androidx.lifecycle.ViewModel;

public final class EditAddressViewModel_HiltModules {
  private EditAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EditAddressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
