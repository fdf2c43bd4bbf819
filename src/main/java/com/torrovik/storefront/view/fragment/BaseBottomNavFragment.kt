/*
 * Base class for fragments that live inside bottom navigation. Once the activity is created, it
 * checks that the host implements the communicator interface and keeps a reference to it.
 * Subclasses can then ask the host to switch screens. The hooks for item selection and cart
 * padding do nothing unless a subclass overrides them.
 */
package com.torrovik.storefront.view.fragment

import android.os.Bundle
import com.torrovik.storefront.view.general.GeneralFragment
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.widget.StorefrontNavigationViewPager

abstract class BaseBottomNavFragment<T : BaseFragmentViewModel?> : GeneralFragment<T>() {

    protected var bottomNavigationCommunicator: BottomNavigationActivityCommunicator? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A wrongly hosted fragment fails here at startup instead of quietly dropping navigation
        // requests later.
        if (activity !is BottomNavigationActivityCommunicator) {
            throw ClassCastException(
                "Host activity must be an instance ${BottomNavigationActivityCommunicator::class.java.simpleName} "
            )
        }

        bottomNavigationCommunicator = activity as BottomNavigationActivityCommunicator
    }

    /**
     * Asks the host to show the given bottom-navigation screen; does nothing before the host is
     * known.
     */
    fun selectBottomNavMenuItem(itemType: StorefrontNavigationViewPager.NavigationViewItem.ItemType) {
        bottomNavigationCommunicator?.selectScreen(itemType)
    }

    open fun onBottomNavItemSelected(extras: Bundle?) {}

    open fun setPaddingIfCartCTAVisible(isVisible: Boolean) {}

    /**
     * The host activity implements this; extras default to null, so callers may pass only the item
     * type.
     */
    interface BottomNavigationActivityCommunicator {
        fun refreshNavigationScreens()

        fun selectScreen(itemType: StorefrontNavigationViewPager.NavigationViewItem.ItemType, extras: Bundle? = null)
    }
}
