/*
 * Supplies NavigationHandler, whose only dependency is an AddressAndOrderFulfillmentLauncher taken
 * from the stored provider on each get().
 */
package com.torrovik.feature.shophome.navigation;

import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationHandler_Factory implements Factory<NavigationHandler> {
  private final Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider;

  /**
   * Private constructor; create() is the entry point.
   */
  private NavigationHandler_Factory(
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider) {
    this.addressAndOrderFulfillmentLauncherProvider = addressAndOrderFulfillmentLauncherProvider;
  }

  @Override
  public NavigationHandler get() {
    // The launcher is resolved on every call rather than when the factory is created, and each
    // call returns a new handler.
    return newInstance(addressAndOrderFulfillmentLauncherProvider.get());
  }

  public static NavigationHandler_Factory create(
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider) {
    return new NavigationHandler_Factory(addressAndOrderFulfillmentLauncherProvider);
  }

  /**
   * Static constructor call for callers that already hold a launcher.
   */
  public static NavigationHandler newInstance(
      AddressAndOrderFulfillmentLauncher addressAndOrderFulfillmentLauncher) {
    return new NavigationHandler(addressAndOrderFulfillmentLauncher);
  }
}
