/*
 * Holds two Hilt module classes for CustomerSupportViewModel. BindsModule exposes the view model
 * as a ViewModel, and KeyModule.provide returns a constant true.
 */
package com.torrovik.feature.account.presentation.customersupport;

import androidx.lifecycle.ViewModel;

public final class CustomerSupportViewModel_HiltModules {
  private CustomerSupportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CustomerSupportViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
