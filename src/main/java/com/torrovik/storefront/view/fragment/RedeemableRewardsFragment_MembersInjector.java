/*
 * Field-injects a RedeemableRewardsFragment for Dagger with its application, reward details
 * launcher and shop menu launcher. The three providers are read once each per injectMembers call,
 * in that order, and their values are assigned by static setters that can also be called one at a
 * time.
 */
package com.torrovik.storefront.view.fragment;

import com.torrovik.feature.launchers.RewardDetailsLauncher;
import com.torrovik.feature.launchers.ShopMenuLauncher;
import com.torrovik.storefront.StorefrontApplication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemableRewardsFragment_MembersInjector implements MembersInjector {
    private final Provider applicationProvider;
    private final Provider rewardDetailsLauncherProvider;
    private final Provider shopMenuLauncherProvider;

    /**
     * Casts before delegating, so a wrong argument type throws ClassCastException rather than
     * injecting nothing.
     */
    public void injectMembers(Object o) {
        injectMembers((RedeemableRewardsFragment) o);
    }

    /**
     * Positional: provider feeds the application, provider2 the reward details launcher and
     * provider3 the shop menu launcher; create passes them through in the same order.
     */
    public RedeemableRewardsFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.applicationProvider = provider;
        this.rewardDetailsLauncherProvider = provider2;
        this.shopMenuLauncherProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new RedeemableRewardsFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Providers are not cached here; each call asks them again.
     */
    public void injectMembers(RedeemableRewardsFragment redeemableRewardsFragment) {
        injectApplication(redeemableRewardsFragment, (StorefrontApplication) this.applicationProvider.get());
        injectRewardDetailsLauncher(redeemableRewardsFragment, (RewardDetailsLauncher) this.rewardDetailsLauncherProvider.get());
        injectShopMenuLauncher(redeemableRewardsFragment, (ShopMenuLauncher) this.shopMenuLauncherProvider.get());
    }

    public static void injectApplication(RedeemableRewardsFragment redeemableRewardsFragment, StorefrontApplication storefrontApplication) {
        redeemableRewardsFragment.application = storefrontApplication;
    }

    public static void injectRewardDetailsLauncher(RedeemableRewardsFragment redeemableRewardsFragment, RewardDetailsLauncher rewardDetailsLauncher) {
        redeemableRewardsFragment.rewardDetailsLauncher = rewardDetailsLauncher;
    }

    public static void injectShopMenuLauncher(RedeemableRewardsFragment redeemableRewardsFragment, ShopMenuLauncher shopMenuLauncher) {
        redeemableRewardsFragment.shopMenuLauncher = shopMenuLauncher;
    }
}
