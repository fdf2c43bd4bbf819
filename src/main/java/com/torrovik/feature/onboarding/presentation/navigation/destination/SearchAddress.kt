/*
 * Describes the address-search destination, whose route carries an optional full address as a
 * query parameter that buildRoute fills in and getFullAddress reads back.
 */
package com.torrovik.feature.onboarding.presentation.navigation.destination

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.torrovik.navigation.destinations.Destination

internal object SearchAddress : Destination("search_address") {

    override val route: String = "${super.route}?full_address={${Args.FULL_ADDRESS}}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(Args.FULL_ADDRESS) {
                type = NavType.StringType
                // Nullable lets the route match without a value, and getFullAddress then returns
                // null.
                nullable = true
            }
        )

    /**
     * Uri.encode escapes spaces, & and ? so the address stays one query value.
     */
    fun buildRoute(fullAddress: String): String = "$routeId?full_address=${Uri.encode(fullAddress)}"

    fun getFullAddress(arguments: Bundle?): String? {
        return arguments?.getString(Args.FULL_ADDRESS)
    }

    private object Args {
        const val FULL_ADDRESS = "full_address"
    }
}
