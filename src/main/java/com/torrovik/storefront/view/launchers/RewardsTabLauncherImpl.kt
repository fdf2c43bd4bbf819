/*
 * Selects the REWARDS tab when the context is a HomeActivity; any other context, including a
 * wrapper around that activity, makes the call do nothing.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.loyalty.launcher.RewardsTabLauncher
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.widget.StorefrontNavigationViewPager

class RewardsTabLauncherImpl : RewardsTabLauncher {

    override fun launch(context: Context) {
        (context as? HomeActivity)?.selectScreen(StorefrontNavigationViewPager.NavigationViewItem.ItemType.REWARDS)
    }
}
