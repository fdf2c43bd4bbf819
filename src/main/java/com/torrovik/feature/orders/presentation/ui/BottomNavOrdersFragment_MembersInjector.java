/*
 * Fills three launcher fields of a BottomNavOrdersFragment (home tab, order details and cart) from
 * providers held since construction. injectMembers fetches one value from each provider and passes
 * it to the matching static setter. The setters can also be called on their own with launchers the
 * caller already holds.
 */
package com.torrovik.feature.orders.presentation.ui;

import com.torrovik.feature.launchers.CartLauncher;
import com.torrovik.feature.launchers.HomeTabLauncher;
import com.torrovik.feature.launchers.OrderDetailsLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "CheckReturnValue"
})
public final class BottomNavOrdersFragment_MembersInjector implements MembersInjector<BottomNavOrdersFragment> {
  private final Provider<HomeTabLauncher> homeTabLauncherProvider;

  private final Provider<OrderDetailsLauncher> orderDetailsLauncherProvider;

  private final Provider<CartLauncher> cartLauncherProvider;

  public BottomNavOrdersFragment_MembersInjector(Provider<HomeTabLauncher> homeTabLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<CartLauncher> cartLauncherProvider) {
    this.homeTabLauncherProvider = homeTabLauncherProvider;
    this.orderDetailsLauncherProvider = orderDetailsLauncherProvider;
    this.cartLauncherProvider = cartLauncherProvider;
  }

  // Returns the injector typed as MembersInjector, so callers see only injectMembers.
  public static MembersInjector<BottomNavOrdersFragment> create(
      Provider<HomeTabLauncher> homeTabLauncherProvider,
      Provider<OrderDetailsLauncher> orderDetailsLauncherProvider,
      Provider<CartLauncher> cartLauncherProvider) {
    return new BottomNavOrdersFragment_MembersInjector(homeTabLauncherProvider, orderDetailsLauncherProvider, cartLauncherProvider);
  }

  @Override
  public void injectMembers(BottomNavOrdersFragment instance) {
    // Fields are set in a fixed order: home tab, order details, then cart. If one provider's get()
    // throws, the fields before it are already written and the ones after it stay unset.
    injectHomeTabLauncher(instance, homeTabLauncherProvider.get());
    injectOrderDetailsLauncher(instance, orderDetailsLauncherProvider.get());
    injectCartLauncher(instance, cartLauncherProvider.get());
  }

  public static void injectHomeTabLauncher(BottomNavOrdersFragment instance,
      HomeTabLauncher homeTabLauncher) {
    // Assigns the field directly, so these fields must stay non-private and visible to this
    // package.
    instance.homeTabLauncher = homeTabLauncher;
  }

  public static void injectOrderDetailsLauncher(BottomNavOrdersFragment instance,
      OrderDetailsLauncher orderDetailsLauncher) {
    instance.orderDetailsLauncher = orderDetailsLauncher;
  }

  public static void injectCartLauncher(BottomNavOrdersFragment instance,
      CartLauncher cartLauncher) {
    instance.cartLauncher = cartLauncher;
  }
}
