/*
 * Fills three fields of an existing BottomNavLoyaltyFragment rather than constructing one.
 * injectMembers reads each provider once and passes the value to one static setter per field. The
 * setters write the fields directly, so those fields must stay non-private and reachable from this
 * package.
 */
package com.torrovik.feature.loyalty.presentation.ui;

import com.torrovik.feature.authentication.domain.model.Authenticator;
import com.torrovik.feature.launchers.WebPageLauncher;
import com.torrovik.feature.loyalty.presentation.ui.redeemablerewards.RedeemableRewardsSheetLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavLoyaltyFragment_MembersInjector implements MembersInjector<BottomNavLoyaltyFragment> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<WebPageLauncher> webPageLauncherProvider;

  private final Provider<RedeemableRewardsSheetLauncher> redeemableRewardsSheetLauncherProvider;

  public BottomNavLoyaltyFragment_MembersInjector(
      javax.inject.Provider<Authenticator> authenticatorProvider,
      javax.inject.Provider<WebPageLauncher> webPageLauncherProvider,
      javax.inject.Provider<RedeemableRewardsSheetLauncher> redeemableRewardsSheetLauncherProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.webPageLauncherProvider = webPageLauncherProvider;
    this.redeemableRewardsSheetLauncherProvider = redeemableRewardsSheetLauncherProvider;
  }

  public static MembersInjector<BottomNavLoyaltyFragment> create(
      javax.inject.Provider<Authenticator> authenticatorProvider,
      javax.inject.Provider<WebPageLauncher> webPageLauncherProvider,
      javax.inject.Provider<RedeemableRewardsSheetLauncher> redeemableRewardsSheetLauncherProvider) {
    return new BottomNavLoyaltyFragment_MembersInjector(authenticatorProvider, webPageLauncherProvider, redeemableRewardsSheetLauncherProvider);
  }

  @Override
  public void injectMembers(BottomNavLoyaltyFragment instance) {
    // Fields are set in the order authenticator, web page launcher, rewards sheet launcher. Each
    // provider is asked once per call, so calling injectMembers again replaces all three with
    // whatever the providers return at that time.
    injectAuthenticator(instance, authenticatorProvider.get());
    injectWebPageLauncher(instance, webPageLauncherProvider.get());
    injectRedeemableRewardsSheetLauncher(instance, redeemableRewardsSheetLauncherProvider.get());
  }

  /**
   * The static setters let other code set a single field without providers. Each assigns the value
   * as given, with no null check, overwriting any earlier value.
   */
  public static void injectAuthenticator(BottomNavLoyaltyFragment instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectWebPageLauncher(BottomNavLoyaltyFragment instance,
      WebPageLauncher webPageLauncher) {
    instance.webPageLauncher = webPageLauncher;
  }

  public static void injectRedeemableRewardsSheetLauncher(BottomNavLoyaltyFragment instance,
      RedeemableRewardsSheetLauncher redeemableRewardsSheetLauncher) {
    instance.redeemableRewardsSheetLauncher = redeemableRewardsSheetLauncher;
  }
}
