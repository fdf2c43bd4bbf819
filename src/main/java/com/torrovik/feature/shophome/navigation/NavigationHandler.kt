/*
 * Routes each NavigateTo value to its launcher and passes along the Activity that the value
 * carries.
 */
package com.torrovik.feature.shophome.navigation

import com.torrovik.feature.launchers.AddressAndOrderFulfillmentLauncher

class NavigationHandler(
    private val addressAndOrderFulfillmentLauncher: AddressAndOrderFulfillmentLauncher
) {

    fun handleNavigation(navigateTo: NavigateTo) {
        // A new NavigateTo case needs its own branch here before it reaches a launcher.
        when (navigateTo) {
            is NavigateTo.AddressAndOrderFulfilment -> addressAndOrderFulfillmentLauncher.launch(navigateTo.activity)
        }
    }
}
