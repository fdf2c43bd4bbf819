/*
 * Nests KeyModule, which returns TermsOfServiceDialogViewModel's fully qualified name as a string
 * key, and BindsModule, whose abstract binds method types that view model as an androidx
 * ViewModel.
 */
package com.torrovik.storefront.viewmodels;

import androidx.lifecycle.ViewModel;

public final class TermsOfServiceDialogViewModel_HiltModules {
  private TermsOfServiceDialogViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.torrovik.storefront.viewmodels.TermsOfServiceDialogViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TermsOfServiceDialogViewModel vm);
  }
}
