/*
 * Declares the hook through which a Hilt component injects fields into a BottomNavRewardsFragment.
 */
package com.torrovik.storefront.view.fragment;

public interface BottomNavRewardsFragment_GeneratedInjector {
    void injectBottomNavRewardsFragment(BottomNavRewardsFragment bottomNavRewardsFragment);
}
