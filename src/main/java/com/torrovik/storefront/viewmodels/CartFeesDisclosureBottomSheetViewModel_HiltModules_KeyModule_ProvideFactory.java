/*
 * Exposes a key module's boolean as a Dagger Factory<Boolean>. get() boxes the result of the
 * static provide(), which delegates to
 * CartFeesDisclosureBottomSheetViewModel_HiltModules.KeyModule.provide().
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;

public final class CartFeesDisclosureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CartFeesDisclosureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance. The holder class delays creating it until the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CartFeesDisclosureBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CartFeesDisclosureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartFeesDisclosureBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
