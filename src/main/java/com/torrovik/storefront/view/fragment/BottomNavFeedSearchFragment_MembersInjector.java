/*
 * Gives a BottomNavFeedSearchFragment its AddressAndOrderFulfillmentLauncher. The provider handed
 * to create is stored once. Each injectMembers call asks it for a launcher and writes that
 * launcher to the fragment's field through the public static setter.
 */
package com.torrovik.storefront.view.fragment;

import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BottomNavFeedSearchFragment_MembersInjector implements MembersInjector<BottomNavFeedSearchFragment> {
  /**
   * This is the only dependency, so one get call per injection is all that runs.
   */
  private final Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider;

  private BottomNavFeedSearchFragment_MembersInjector(
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider) {
    this.addressAndOrderFulfillmentLauncherProvider = addressAndOrderFulfillmentLauncherProvider;
  }

  public static MembersInjector<BottomNavFeedSearchFragment> create(
      Provider<AddressAndOrderFulfillmentLauncher> addressAndOrderFulfillmentLauncherProvider) {
    return new BottomNavFeedSearchFragment_MembersInjector(addressAndOrderFulfillmentLauncherProvider);
  }

  @Override
  public void injectMembers(BottomNavFeedSearchFragment instance) {
    // Resolving here instead of in create means the launcher is requested only when a fragment is
    // actually injected.
    injectAddressAndOrderFulfillmentLauncher(instance, addressAndOrderFulfillmentLauncherProvider.get());
  }

  public static void injectAddressAndOrderFulfillmentLauncher(
      BottomNavFeedSearchFragment instance,
      AddressAndOrderFulfillmentLauncher addressAndOrderFulfillmentLauncher) {
    // This is a plain assignment, so injecting the same fragment again replaces the earlier
    // launcher.
    instance.addressAndOrderFulfillmentLauncher = addressAndOrderFulfillmentLauncher;
  }
}
