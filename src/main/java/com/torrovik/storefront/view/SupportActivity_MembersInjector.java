/*
 * Gives a SupportActivity its chat and phone launchers. injectMembers asks each stored provider
 * for one value per call, chat first and then phone. It passes each value to a public static
 * setter that assigns the matching field, so the same assignment can also run without this object.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.launchers.PhoneLauncher;
import com.torrovik.feature.launchers.SalesforceChatLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  /**
   * Kept unresolved so that each injection asks for its value at that time.
   */
  private final Provider<SalesforceChatLauncher> salesforceChatLauncherProvider;

  private final Provider<PhoneLauncher> phoneLauncherProvider;

  private SupportActivity_MembersInjector(
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider,
      Provider<PhoneLauncher> phoneLauncherProvider) {
    this.salesforceChatLauncherProvider = salesforceChatLauncherProvider;
    this.phoneLauncherProvider = phoneLauncherProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<SalesforceChatLauncher> salesforceChatLauncherProvider,
      Provider<PhoneLauncher> phoneLauncherProvider) {
    return new SupportActivity_MembersInjector(salesforceChatLauncherProvider, phoneLauncherProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // The phone launcher is requested only after the chat launcher has been assigned. If that
    // later get throws, the chat field stays set.
    injectSalesforceChatLauncher(instance, salesforceChatLauncherProvider.get());
    injectPhoneLauncher(instance, phoneLauncherProvider.get());
  }

  public static void injectSalesforceChatLauncher(SupportActivity instance,
      SalesforceChatLauncher salesforceChatLauncher) {
    instance.salesforceChatLauncher = salesforceChatLauncher;
  }

  public static void injectPhoneLauncher(SupportActivity instance, PhoneLauncher phoneLauncher) {
    // This is a plain assignment; a second call replaces the earlier phone launcher.
    instance.phoneLauncher = phoneLauncher;
  }
}
