/*
 * Builds RedeemableRewardsSheetLauncherImpl objects for Dagger from four launcher providers: shop
 * menu, search screen, contact support and reward details. The static create method captures the
 * providers once. Each later get call pulls one launcher from every provider and hands them to
 * newInstance, which calls the constructor directly. newInstance can also be called with ready
 * objects, skipping the providers entirely.
 */
package com.torrovik.feature.loyalty.presentation.ui.redeemablerewards;

import com.torrovik.feature.launchers.ContactSupportLauncher;
import com.torrovik.feature.launchers.RewardDetailsLauncher;
import com.torrovik.feature.launchers.SearchScreenLauncher;
import com.torrovik.feature.launchers.ShopMenuLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedeemableRewardsSheetLauncherImpl_Factory implements Factory<RedeemableRewardsSheetLauncherImpl> {
  private final Provider<ShopMenuLauncher> shopMenuLauncherProvider;

  private final Provider<SearchScreenLauncher> searchScreenLauncherProvider;

  private final Provider<ContactSupportLauncher> supportLauncherProvider;

  private final Provider<RewardDetailsLauncher> rewardDetailsLauncherProvider;

  /**
   * Private, so instances come only through create; the four providers are stored as given and are
   * not queried until get runs.
   */
  private RedeemableRewardsSheetLauncherImpl_Factory(Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<SearchScreenLauncher> searchScreenLauncherProvider,
      Provider<ContactSupportLauncher> supportLauncherProvider,
      Provider<RewardDetailsLauncher> rewardDetailsLauncherProvider) {
    this.shopMenuLauncherProvider = shopMenuLauncherProvider;
    this.searchScreenLauncherProvider = searchScreenLauncherProvider;
    this.supportLauncherProvider = supportLauncherProvider;
    this.rewardDetailsLauncherProvider = rewardDetailsLauncherProvider;
  }

  @Override
  public RedeemableRewardsSheetLauncherImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order shop menu,
    // search screen, support, reward details, and a new launcher object is built on every call.
    return newInstance(shopMenuLauncherProvider.get(), searchScreenLauncherProvider.get(), supportLauncherProvider.get(), rewardDetailsLauncherProvider.get());
  }

  public static RedeemableRewardsSheetLauncherImpl_Factory create(Provider<ShopMenuLauncher> shopMenuLauncherProvider,
      Provider<SearchScreenLauncher> searchScreenLauncherProvider,
      Provider<ContactSupportLauncher> supportLauncherProvider,
      Provider<RewardDetailsLauncher> rewardDetailsLauncherProvider) {
    return new RedeemableRewardsSheetLauncherImpl_Factory(shopMenuLauncherProvider, searchScreenLauncherProvider, supportLauncherProvider, rewardDetailsLauncherProvider);
  }

  public static RedeemableRewardsSheetLauncherImpl newInstance(ShopMenuLauncher shopMenuLauncher,
      SearchScreenLauncher searchScreenLauncher, ContactSupportLauncher supportLauncher,
      RewardDetailsLauncher rewardDetailsLauncher) {
    // Positional order must match the constructor's parameters; the four launcher types all
    // differ, so swapping two of them here fails to compile.
    return new RedeemableRewardsSheetLauncherImpl(shopMenuLauncher, searchScreenLauncher, supportLauncher, rewardDetailsLauncher);
  }
}
