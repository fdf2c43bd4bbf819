/*
 * Describes the shop menu navigation destination. The route carries one Int shop id as a path
 * argument, and shopIdFromArgs reads it back from the arguments Bundle when the screen opens.
 */
package com.torrovik.feature.shopmenu.presentation.navigation.destinations

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.torrovik.navigation.destinations.Destination

object ShopMenuDestination : Destination("shop_menu") {

    /**
     * Appends the argument placeholder to the base route, so callers must put the id into the
     * path.
     */
    override val route: String = "${super.route}/{${Args.SHOP_ID}}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(Args.SHOP_ID) {
                type = NavType.IntType
            }
        )

    fun shopIdFromArgs(arguments: Bundle?): Int {
        requireNotNull(arguments) { "Arguments must not be null!" }
        // A null Bundle throws IllegalArgumentException and a missing key throws
        // IllegalStateException. The key check matters because getInt returns 0 for an absent key.
        check(arguments.containsKey(Args.SHOP_ID)) { "Arguments should have ${Args.SHOP_ID}" }
        return arguments.getInt(Args.SHOP_ID)
    }

    private object Args {
        const val SHOP_ID = "arg_shop_id"
    }
}
