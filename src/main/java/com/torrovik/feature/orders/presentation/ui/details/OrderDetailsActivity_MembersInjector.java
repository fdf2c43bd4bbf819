/*
 * Fills seven launcher fields on an OrderDetailsActivity from seven providers. create wraps the
 * providers in an injector, and injectMembers asks each provider for one value and stores it
 * through a matching static setter. Each setter can also be called alone to set a single field.
 * The setters assign the activity's fields directly from this package, so those fields cannot be
 * private in OrderDetailsActivity.
 */
package com.torrovik.feature.orders.presentation.ui.details;

import com.torrovik.feature.launchers.CartLauncher;
import com.torrovik.feature.launchers.HomeLauncher;
import com.torrovik.feature.launchers.MapsLauncher;
import com.torrovik.feature.launchers.PhoneLauncher;
import com.torrovik.feature.launchers.SalesforceChatLauncher;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.feature.launchers.SmsLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The provider fields are final and set only in the constructor, so one injector draws each
 * launcher from the same source every time it runs.
 */
public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<MapsLauncher> mapsLauncherProvider;

  private final Provider<SalesforceChatLauncher> salesforceChatLauncherProvider;

  private final Provider<PhoneLauncher> phoneLauncherProvider;

  private final Provider<SmsLauncher> smsLauncherProvider;

  /**
   * Named menuLauncherProvider but supplies ShopMenuLauncher values, and its result lands in the
   * activity's menuLauncher field.
   */
  private final Provider<ShopMenuLauncher> menuLauncherProvider;

  private final Provider<CartLauncher> cartLauncherProvider;

  private final Provider<HomeLauncher> homeLauncherProvider;

  /**
   * Private, so instances come only from create.
   */
  private OrderDetailsActivity_MembersInjector(Provider<MapsLauncher> mapsLauncherProvider,
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider,
      Provider<PhoneLauncher> phoneLauncherProvider, Provider<SmsLauncher> smsLauncherProvider,
      Provider<ShopMenuLauncher> menuLauncherProvider, Provider<CartLauncher> cartLauncherProvider,
      Provider<HomeLauncher> homeLauncherProvider) {
    this.mapsLauncherProvider = mapsLauncherProvider;
    this.salesforceChatLauncherProvider = salesforceChatLauncherProvider;
    this.phoneLauncherProvider = phoneLauncherProvider;
    this.smsLauncherProvider = smsLauncherProvider;
    this.menuLauncherProvider = menuLauncherProvider;
    this.cartLauncherProvider = cartLauncherProvider;
    this.homeLauncherProvider = homeLauncherProvider;
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    injectMapsLauncher(instance, mapsLauncherProvider.get());
    injectSalesforceChatLauncher(instance, salesforceChatLauncherProvider.get());
    injectPhoneLauncher(instance, phoneLauncherProvider.get());
    injectSmsLauncher(instance, smsLauncherProvider.get());
    injectMenuLauncher(instance, menuLauncherProvider.get());
    injectCartLauncher(instance, cartLauncherProvider.get());
    injectHomeLauncher(instance, homeLauncherProvider.get());
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<MapsLauncher> mapsLauncherProvider,
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider,
      Provider<PhoneLauncher> phoneLauncherProvider, Provider<SmsLauncher> smsLauncherProvider,
      Provider<ShopMenuLauncher> menuLauncherProvider, Provider<CartLauncher> cartLauncherProvider,
      Provider<HomeLauncher> homeLauncherProvider) {
    return new OrderDetailsActivity_MembersInjector(mapsLauncherProvider, salesforceChatLauncherProvider, phoneLauncherProvider, smsLauncherProvider, menuLauncherProvider, cartLauncherProvider, homeLauncherProvider);
  }

  /**
   * Each static setter stores its argument without checks, so passing null leaves that field null.
   * A caller can set one launcher this way without touching the other six.
   */
  public static void injectMapsLauncher(OrderDetailsActivity instance, MapsLauncher mapsLauncher) {
    instance.mapsLauncher = mapsLauncher;
  }

  public static void injectSalesforceChatLauncher(OrderDetailsActivity instance,
      SalesforceChatLauncher salesforceChatLauncher) {
    instance.salesforceChatLauncher = salesforceChatLauncher;
  }

  public static void injectPhoneLauncher(OrderDetailsActivity instance,
      PhoneLauncher phoneLauncher) {
    instance.phoneLauncher = phoneLauncher;
  }

  public static void injectSmsLauncher(OrderDetailsActivity instance, SmsLauncher smsLauncher) {
    instance.smsLauncher = smsLauncher;
  }

  public static void injectMenuLauncher(OrderDetailsActivity instance,
      ShopMenuLauncher menuLauncher) {
    instance.menuLauncher = menuLauncher;
  }

  public static void injectCartLauncher(OrderDetailsActivity instance, CartLauncher cartLauncher) {
    instance.cartLauncher = cartLauncher;
  }

  public static void injectHomeLauncher(OrderDetailsActivity instance, HomeLauncher homeLauncher) {
    instance.homeLauncher = homeLauncher;
  }
}
