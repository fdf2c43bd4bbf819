/*
 * Turns deep-link order details into the app's ViewOrderDetails and the splash screen shown while
 * the order screen loads. map first converts the details, choosing a Registered or Guest variant
 * by the isLoggedIn flag. It then derives the splash text and logo from the converted shop, so the
 * splash depends on that conversion's output rather than on the raw link data. Android Resources
 * supply the localized splash strings. Both order extractors use this mapper, and it keeps no
 * state between calls.
 */
package com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking

import android.content.res.Resources
import com.torrovik.core.exceptions.IllegalDeepLinkDataException
import com.torrovik.feature.authentication.domain.providers.SSOConnection
import com.torrovik.feature.deeplinks.handler.R
import com.torrovik.feature.deeplinks.handler.actionhandler.SplashScreenData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model.DeepLinkOrderDetails
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model.DeepLinkShop
import com.torrovik.remote.models.order.ViewOrderDetails

class OrderDetailsDataMapper(private val resources: Resources) {

    /**
     * Pairs the two outputs so that callers get both from a single map call.
     */
    data class Result(
        val splashScreenData: SplashScreenData,
        val orderTrackingInfo: ViewOrderDetails
    )

    @Throws(IllegalDeepLinkDataException::class)
    fun map(details: DeepLinkOrderDetails): Result {
        val orderTrackingInfo = mapOrderDetails(details)
        /**
         * Runs after mapOrderDetails because the splash reads the shop from the converted details.
         */
        val splashScreenData = getSplashScreenData(orderTrackingInfo)

        return Result(splashScreenData, orderTrackingInfo)
    }

    private fun mapOrderDetails(orderDetails: DeepLinkOrderDetails): ViewOrderDetails {
        return if (orderDetails.isLoggedIn) {
            createRegisteredOrderDetails(orderDetails)
        } else {
            createGuestOrderDetails(orderDetails)
        }
    }

    private fun createRegisteredOrderDetails(details: DeepLinkOrderDetails): ViewOrderDetails.Registered {
        // A logged-in order without accountProvider is rejected here; guest orders never need one.
        val accountProvider = details.accountProvider
            ?: throw IllegalDeepLinkDataException("Order details require accountProvider")

        // An accountProvider other than google or facebook still yields a Registered order, with a
        // null SSO connection, and a missing rewardCount becomes 0.
        return ViewOrderDetails.Registered(
            details.uuid,
            details.firstName,
            details.email,
            mapDeepLinkShop(details.shop),
            getSSOConnection(accountProvider),
            details.rewardCount ?: 0
        )
    }

    private fun createGuestOrderDetails(details: DeepLinkOrderDetails): ViewOrderDetails.Guest {
        return ViewOrderDetails.Guest(
            details.uuid,
            details.firstName,
            details.email,
            mapDeepLinkShop(details.shop)
        )
    }

    /**
     * Matches the provider string exactly against the enum's type values, so case matters:
     * "google" maps to Google SSO, while "Google" or an empty string gives null.
     */
    fun getSSOConnection(accountProvider: String): SSOConnection? {
        return when (accountProvider) {
            AccountProvider.GOOGLE_ACCOUNT_PROVIDER.type -> SSOConnection.GOOGLE_SSO_CONNECTION
            AccountProvider.FACEBOOK_ACCOUNT_PROVIDER.type -> SSOConnection.FACEBOOK_SSO_CONNECTION
            else -> null
        }
    }

    private fun getSplashScreenData(orderDetails: ViewOrderDetails): SplashScreenData {
        // A null shop or a null shop name both leave shopName null, which selects the fallback
        // text below.
        val shopName = orderDetails.shop?.name

        return SplashScreenData(
            R.drawable.landing_screen_bg,
            if (shopName.isNullOrEmpty()) {
                // An empty name is treated like a missing one, so the loading text never shows a
                // blank shop name.
                resources.getString(R.string.post_order_transition_loading_fallback_text)
            } else {
                // The shop name fills the format argument of the loading text; for example, a shop
                // named Pasta Bar is inserted into that string.
                resources.getString(R.string.post_order_transition_loading_text, shopName)
            },
            orderDetails.shop?.logoUrl
        )
    }

    /**
     * A null shop stays null; otherwise only the name is carried over into the view shop.
     */
    fun mapDeepLinkShop(shop: DeepLinkShop?): ViewOrderDetails.Shop? {
        return shop?.run {
            ViewOrderDetails.Shop(
                name,
                null // logoUrl
            )
        }
    }

    /**
     * The type strings are the exact values compared against the deep link's accountProvider
     * field.
     */
    enum class AccountProvider(val type: String) {
        GOOGLE_ACCOUNT_PROVIDER("google"),
        FACEBOOK_ACCOUNT_PROVIDER("facebook")
    }
}
