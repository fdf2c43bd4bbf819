/*
 * Supplies the PastOrdersViewModel key string, taken from KeyModule.provide and checked to be
 * non-null, and returns one shared factory instance from create.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PastOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PastOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PastOrdersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first loaded, which is on the first
     * call to create.
     */
    private static final PastOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PastOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
