/*
 * Declares the hook through which a Hilt component injects fields into a
 * RewardsHowItWorksFragment.
 */
package com.torrovik.storefront.view;

public interface RewardsHowItWorksFragment_GeneratedInjector {
    void injectRewardsHowItWorksFragment(RewardsHowItWorksFragment rewardsHowItWorksFragment);
}
