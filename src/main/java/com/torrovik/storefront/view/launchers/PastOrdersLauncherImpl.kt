/*
 * Opens past orders by selecting the MY_ORDERS tab, only when the given context is a HomeActivity;
 * otherwise the call does nothing.
 */
package com.torrovik.storefront.view.launchers

import android.content.Context
import com.torrovik.feature.launchers.PastOrdersLauncher
import com.torrovik.storefront.view.HomeActivity
import com.torrovik.storefront.widget.StorefrontNavigationViewPager

class PastOrdersLauncherImpl : PastOrdersLauncher {

    override fun launch(context: Context) {
        (context as? HomeActivity)?.selectScreen(StorefrontNavigationViewPager.NavigationViewItem.ItemType.MY_ORDERS)
    }
}
