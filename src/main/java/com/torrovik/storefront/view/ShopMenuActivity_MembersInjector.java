/*
 * Gives a ShopMenuActivity its ErrorAlertDialogLauncher through Dagger. injectMembers fetches one
 * launcher from the stored provider, and the static injectErrorAlertDialogLauncher writes it into
 * the activity's field. That setter can also be called alone to set only this field.
 */
package com.torrovik.storefront.view;

import com.torrovik.feature.launchers.dialogs.ErrorAlertDialogLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMenuActivity_MembersInjector implements MembersInjector<ShopMenuActivity> {
  private final Provider<ErrorAlertDialogLauncher> errorAlertDialogLauncherProvider;

  public ShopMenuActivity_MembersInjector(
      Provider<ErrorAlertDialogLauncher> errorAlertDialogLauncherProvider) {
    this.errorAlertDialogLauncherProvider = errorAlertDialogLauncherProvider;
  }

  public static MembersInjector<ShopMenuActivity> create(
      Provider<ErrorAlertDialogLauncher> errorAlertDialogLauncherProvider) {
    return new ShopMenuActivity_MembersInjector(errorAlertDialogLauncherProvider);
  }

  @Override
  public void injectMembers(ShopMenuActivity instance) {
    // The launcher is fetched at injection time, so the activity holds an instance rather than a
    // provider.
    injectErrorAlertDialogLauncher(instance, errorAlertDialogLauncherProvider.get());
  }

  public static void injectErrorAlertDialogLauncher(ShopMenuActivity instance,
      ErrorAlertDialogLauncher errorAlertDialogLauncher) {
    instance.errorAlertDialogLauncher = errorAlertDialogLauncher;
  }
}
