/*
 * Feeds a ViewPager the rewards fragments passed to addItems and titles each page from string
 * resources. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment on the visible page
 * reaches the resumed state.
 */
package com.torrovik.storefront.viewmodels.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication

class RewardsViewPagerAdapter(
    private val application: StorefrontApplication,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragments = mutableListOf<Fragment>()

    fun addItems(fragments: List<Fragment>) {
        mFragments.clear()
        mFragments.addAll(fragments)
    }

    /**
     * Throws for any position past the end of the list set by addItems.
     */
    override fun getItem(position: Int) = mFragments[position]

    override fun getCount() = mFragments.size

    /**
     * Position 0 gets the "your rewards" title, and every other position gets the rewards guide
     * title.
     */
    override fun getPageTitle(position: Int): CharSequence =
        if (position == 0) {
            application.getString(R.string.your_rewards)
        } else {
            application.getString(R.string.rewards_guide)
        }
}
