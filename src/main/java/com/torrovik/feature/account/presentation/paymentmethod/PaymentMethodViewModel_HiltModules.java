/*
 * Holds two Hilt module classes for PaymentMethodViewModel. BindsModule exposes the view model as
 * a ViewModel, and KeyModule.provide returns a constant true.
 */
package com.torrovik.feature.account.presentation.paymentmethod;

import androidx.lifecycle.ViewModel;

public final class PaymentMethodViewModel_HiltModules {
  private PaymentMethodViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentMethodViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
