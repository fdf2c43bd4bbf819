/*
 * Sets five launcher and delegate fields on a ShopFeatureActivity from Dagger Provider objects.
 * The providers are stored once, through the constructor or create, and are not called then. Each
 * injectMembers call asks every provider for a value and hands it to the matching static inject
 * method, which assigns the activity field. The static methods can also be called on their own to
 * set a single field without going through the providers.
 */
package com.torrovik.feature.shopmenu.presentation.ui;

import com.torrovik.core.ui.cart.CartButtonDelegate;
import com.torrovik.feature.launchers.PhoneLauncher;
import com.torrovik.feature.shopmenu.presentation.launchers.AboutUsLauncher;
import com.torrovik.feature.shopmenu.presentation.launchers.ItemDetailsLauncher;
import com.torrovik.feature.shopmenu.presentation.launchers.ShopDealsLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFeatureActivity_MembersInjector implements MembersInjector<ShopFeatureActivity> {
  /**
   * Each provider is read only inside injectMembers, once per call; whether repeated calls get the
   * same object or a new one depends on the provider.
   */
  private final Provider<AboutUsLauncher> aboutUsLauncherProvider;

  private final Provider<ShopDealsLauncher> dealsLauncherProvider;

  private final Provider<ItemDetailsLauncher> itemDetailsLauncherProvider;

  private final Provider<CartButtonDelegate> cartButtonDelegateProvider;

  private final Provider<PhoneLauncher> phoneLauncherProvider;

  public ShopFeatureActivity_MembersInjector(Provider<AboutUsLauncher> aboutUsLauncherProvider,
      Provider<ShopDealsLauncher> dealsLauncherProvider,
      Provider<ItemDetailsLauncher> itemDetailsLauncherProvider,
      Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<PhoneLauncher> phoneLauncherProvider) {
    this.aboutUsLauncherProvider = aboutUsLauncherProvider;
    this.dealsLauncherProvider = dealsLauncherProvider;
    this.itemDetailsLauncherProvider = itemDetailsLauncherProvider;
    this.cartButtonDelegateProvider = cartButtonDelegateProvider;
    this.phoneLauncherProvider = phoneLauncherProvider;
  }

  /**
   * Same as calling the constructor; the providers are stored as given and none is asked for a
   * value yet.
   */
  public static MembersInjector<ShopFeatureActivity> create(
      Provider<AboutUsLauncher> aboutUsLauncherProvider,
      Provider<ShopDealsLauncher> dealsLauncherProvider,
      Provider<ItemDetailsLauncher> itemDetailsLauncherProvider,
      Provider<CartButtonDelegate> cartButtonDelegateProvider,
      Provider<PhoneLauncher> phoneLauncherProvider) {
    return new ShopFeatureActivity_MembersInjector(aboutUsLauncherProvider, dealsLauncherProvider, itemDetailsLauncherProvider, cartButtonDelegateProvider, phoneLauncherProvider);
  }

  /**
   * Fields are set in a fixed order: about-us launcher, deals launcher, item-details launcher,
   * cart button delegate, then phone launcher. Each provider's get() runs just before its
   * assignment, so if one provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(ShopFeatureActivity instance) {
    injectAboutUsLauncher(instance, aboutUsLauncherProvider.get());
    injectDealsLauncher(instance, dealsLauncherProvider.get());
    injectItemDetailsLauncher(instance, itemDetailsLauncherProvider.get());
    injectCartButtonDelegate(instance, cartButtonDelegateProvider.get());
    injectPhoneLauncher(instance, phoneLauncherProvider.get());
  }

  /**
   * Assigns the activity field directly, so that field must not be private; the value is stored as
   * passed, including null.
   */
  public static void injectAboutUsLauncher(ShopFeatureActivity instance,
      AboutUsLauncher aboutUsLauncher) {
    instance.aboutUsLauncher = aboutUsLauncher;
  }

  public static void injectDealsLauncher(ShopFeatureActivity instance,
      ShopDealsLauncher dealsLauncher) {
    instance.dealsLauncher = dealsLauncher;
  }

  public static void injectItemDetailsLauncher(ShopFeatureActivity instance,
      ItemDetailsLauncher itemDetailsLauncher) {
    instance.itemDetailsLauncher = itemDetailsLauncher;
  }

  public static void injectCartButtonDelegate(ShopFeatureActivity instance,
      CartButtonDelegate cartButtonDelegate) {
    instance.cartButtonDelegate = cartButtonDelegate;
  }

  /**
   * Like the other static injectors, this overwrites whatever phoneLauncher held before.
   */
  public static void injectPhoneLauncher(ShopFeatureActivity instance, PhoneLauncher phoneLauncher) {
    instance.phoneLauncher = phoneLauncher;
  }
}
