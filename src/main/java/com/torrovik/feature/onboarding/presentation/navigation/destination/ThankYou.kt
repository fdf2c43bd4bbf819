/*
 * Defines the thank-you destination, whose route carries an order UUID and a user email as string
 * path arguments. buildRoute fills both values into a concrete path. The two getters read them
 * back from the destination's arguments bundle.
 */
package com.torrovik.feature.onboarding.presentation.navigation.destination

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.torrovik.navigation.destinations.Destination

object ThankYou : Destination("thank_you") {

    override val route: String =
        super.route + "/" + "{${Args.ORDER_UUID}}" +
            "/" + "{${Args.USER_EMAIL}}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument(Args.ORDER_UUID) { type = NavType.StringType },
            navArgument(Args.USER_EMAIL) { type = NavType.StringType },
        )

    fun buildRoute(
        orderUuid: String,
        userEmail: String,
    ): String = buildString {
        // The email is Uri-encoded so characters such as a slash cannot split the path segment.
        // getUserEmail decodes it again.
        append(routeId, "/$orderUuid", "/" + Uri.encode(userEmail))
    }

    /**
     * Returns an empty string when the bundle or the argument is missing.
     */
    fun getOrderUuid(arguments: Bundle?) = arguments?.getString(Args.ORDER_UUID) ?: ""

    /**
     * A null bundle or missing argument becomes an empty string before decoding.
     */
    fun getUserEmail(arguments: Bundle?): String = Uri.decode(arguments?.getString(Args.USER_EMAIL).orEmpty())

    private object Args {
        const val ORDER_UUID = "order_uuid"
        const val USER_EMAIL = "user_email"
    }
}
