/*
 * Switches to the home tab by asking the activity to select the HOME item, but only when it
 * implements BottomNavigationActivityCommunicator; any other activity is ignored.
 */
package com.torrovik.storefront.view.launchers

import android.app.Activity
import com.torrovik.feature.launchers.HomeTabLauncher
import com.torrovik.storefront.view.fragment.BaseBottomNavFragment
import com.torrovik.storefront.widget.StorefrontNavigationViewPager

class HomeTabLauncherImpl : HomeTabLauncher {

    override fun launch(activity: Activity) {
        (activity as? BaseBottomNavFragment.BottomNavigationActivityCommunicator)?.selectScreen(
            StorefrontNavigationViewPager.NavigationViewItem.ItemType.HOME
        )
    }
}
