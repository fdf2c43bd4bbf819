/*
 * Fills a RedeemRewardItemFragment's application and rewardDetailsLauncher fields from two
 * providers. create is the only way to build it, since the constructor is private. Each
 * injectMembers call asks both providers for a value and writes it through a static helper that
 * assigns the fragment's field directly.
 */
package com.torrovik.storefront.widget;

import com.torrovik.feature.launchers.RewardDetailsLauncher;
import com.torrovik.storefront.StorefrontApplication;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RedeemRewardItemFragment_MembersInjector implements MembersInjector<RedeemRewardItemFragment> {
  private final Provider<StorefrontApplication> applicationProvider;

  private final Provider<RewardDetailsLauncher> rewardDetailsLauncherProvider;

  private RedeemRewardItemFragment_MembersInjector(
      Provider<StorefrontApplication> applicationProvider,
      Provider<RewardDetailsLauncher> rewardDetailsLauncherProvider) {
    this.applicationProvider = applicationProvider;
    this.rewardDetailsLauncherProvider = rewardDetailsLauncherProvider;
  }

  /**
   * The two parameters have different types, so swapping them is a compile error.
   */
  public static MembersInjector<RedeemRewardItemFragment> create(
      Provider<StorefrontApplication> applicationProvider,
      Provider<RewardDetailsLauncher> rewardDetailsLauncherProvider) {
    return new RedeemRewardItemFragment_MembersInjector(applicationProvider, rewardDetailsLauncherProvider);
  }

  @Override
  public void injectMembers(RedeemRewardItemFragment instance) {
    // The application comes first; if the launcher provider's get() then throws, the fragment has
    // its application set but no launcher.
    injectApplication(instance, applicationProvider.get());
    injectRewardDetailsLauncher(instance, rewardDetailsLauncherProvider.get());
  }

  /**
   * Static and stateless, so one field can be set on its own; the value is assigned unchecked.
   */
  public static void injectApplication(RedeemRewardItemFragment instance,
      StorefrontApplication application) {
    instance.application = application;
  }

  public static void injectRewardDetailsLauncher(RedeemRewardItemFragment instance,
      RewardDetailsLauncher rewardDetailsLauncher) {
    instance.rewardDetailsLauncher = rewardDetailsLauncher;
  }
}
