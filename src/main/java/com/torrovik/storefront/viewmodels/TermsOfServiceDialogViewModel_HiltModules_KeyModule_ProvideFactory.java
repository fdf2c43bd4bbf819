/*
 * Serves TermsOfServiceDialogViewModel's class-name string through the Factory interface; get()
 * just calls the static provide.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TermsOfServiceDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsOfServiceDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder creates on first use, so create() never
    // allocates.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides would throw on null, but KeyModule.provide returns a literal, so
    // the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(TermsOfServiceDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TermsOfServiceDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsOfServiceDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
