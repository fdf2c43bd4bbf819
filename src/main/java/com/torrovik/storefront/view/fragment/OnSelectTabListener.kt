/*
 * Callback for switching to one of the tabs listed in BottomNavRewardsFragment.RewardsTabs.
 */
package com.torrovik.storefront.view.fragment

interface OnSelectTabListener {
    fun selectTab(tab: BottomNavRewardsFragment.RewardsTabs)
}
