/*
 * Supplies the view model's class-name key string through the Factory interface by delegating to
 * KeyModule.provide.
 */
package com.torrovik.storefront.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderTrackingDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderTrackingDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared instance; the JVM initializes InstanceHolder only on first use, so
    // INSTANCE is created exactly once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null result, but the wrapped
    // method returns a string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(OrderTrackingDetailsActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderTrackingDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderTrackingDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
