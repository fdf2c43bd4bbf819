/*
 * Supplies ShopFirstAnnouncementActivity with its HomeLauncher. injectMembers asks the provider
 * for a value at injection time and writes it straight into the activity's homeLauncher field
 * through the static injectHomeLauncher.
 */
package com.torrovik.storefront.view.announcement;

import com.torrovik.feature.launchers.HomeLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFirstAnnouncementActivity_MembersInjector implements MembersInjector<ShopFirstAnnouncementActivity> {
  private final Provider<HomeLauncher> homeLauncherProvider;

  public ShopFirstAnnouncementActivity_MembersInjector(Provider<HomeLauncher> homeLauncherProvider) {
    this.homeLauncherProvider = homeLauncherProvider;
  }

  public static MembersInjector<ShopFirstAnnouncementActivity> create(
      Provider<HomeLauncher> homeLauncherProvider) {
    return new ShopFirstAnnouncementActivity_MembersInjector(homeLauncherProvider);
  }

  @Override
  public void injectMembers(ShopFirstAnnouncementActivity instance) {
    // The provider is resolved only when injectMembers runs, so homeLauncher keeps its prior value
    // until then.
    injectHomeLauncher(instance, homeLauncherProvider.get());
  }

  public static void injectHomeLauncher(ShopFirstAnnouncementActivity instance,
      HomeLauncher homeLauncher) {
    // This is a direct field write, so homeLauncher must be visible from this package and cannot
    // be private.
    instance.homeLauncher = homeLauncher;
  }
}
