/*
 * Fills the shopMenuLauncher field of a SeeAllShopsActivity from a provider held since
 * construction. injectMembers pulls one launcher per call and passes it to the static setter,
 * which callers can also use directly with a launcher they already hold.
 */
package com.torrovik.feature.mssfeed.presentation.ui.seeallshops;

import com.torrovik.feature.launchers.ShopMenuLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "CheckReturnValue"
})
public final class SeeAllShopsActivity_MembersInjector implements MembersInjector<SeeAllShopsActivity> {
  private final Provider<ShopMenuLauncher> shopMenuLauncherProvider;

  public SeeAllShopsActivity_MembersInjector(Provider<ShopMenuLauncher> shopMenuLauncherProvider) {
    this.shopMenuLauncherProvider = shopMenuLauncherProvider;
  }

  public static MembersInjector<SeeAllShopsActivity> create(
      Provider<ShopMenuLauncher> shopMenuLauncherProvider) {
    return new SeeAllShopsActivity_MembersInjector(shopMenuLauncherProvider);
  }

  @Override
  public void injectMembers(SeeAllShopsActivity instance) {
    // Calls get() on every injection, so whether activities share a launcher depends on the
    // provider's scope.
    injectShopMenuLauncher(instance, shopMenuLauncherProvider.get());
  }

  public static void injectShopMenuLauncher(SeeAllShopsActivity instance,
      ShopMenuLauncher shopMenuLauncher) {
    // Writes the field directly, so it must stay non-private and reachable from this package.
    instance.shopMenuLauncher = shopMenuLauncher;
  }
}
