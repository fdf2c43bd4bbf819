/*
 * Declares the hook through which a Hilt component injects fields into a
 * RedeemableRewardsFragment.
 */
package com.torrovik.storefront.view.fragment;

public interface RedeemableRewardsFragment_GeneratedInjector {
    void injectRedeemableRewardsFragment(RedeemableRewardsFragment redeemableRewardsFragment);
}
