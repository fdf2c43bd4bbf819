/*
 * Makes KeyModule's string key available through Dagger's Factory interface, so it can be injected
 * like any other value.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidedOrderFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuidedOrderFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when KeyModule returns null, so a missing key fails at the
    // point where it is provided.
    return Preconditions.checkNotNullFromProvides(GuidedOrderFlowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory has no state, so create returns this one lazily built instance to every caller.
   */
  private static final class InstanceHolder {
    private static final GuidedOrderFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidedOrderFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
