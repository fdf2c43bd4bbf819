/*
 * Groups two nested holders for SearchAddressViewModel: BindsModule declares, through an abstract
 * method, that it is supplied as a ViewModel, and KeyModule supplies the constant true read by the
 * key provider factory.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.search;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchAddressViewModel_HiltModules {
  private SearchAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchAddressViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
