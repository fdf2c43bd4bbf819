/*
 * Exposes PastOrderDetailsViewModel's class-name key string as a Factory of String; get() and the
 * static provide return the same value.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PastOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PastOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, which is created once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here, because KeyModule.provide returns a literal.
    return Preconditions.checkNotNullFromProvides(PastOrderDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PastOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PastOrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
