/*
 * Builds order-tracking action data from a legacy action whose order details arrive as
 * Base64-encoded JSON. The action overload decodes the text, parses it through
 * OrderDetailsJsonFactory and maps it to registered or guest ViewOrderDetails. It then derives a
 * splash headline from the mapped shop name, using the injected Resources. The steps must run in
 * that order, because each one consumes the previous result. A decoding error, bad JSON, a missing
 * account provider or a wrong action type ends in an exception rather than partial data.
 */
package com.torrovik.storefront.deeplinks.paramsextractor.ordertracking

import android.content.res.Resources
import com.google.gson.JsonSyntaxException
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.exceptions.IllegalDeepLinkDataException
import com.torrovik.core.exceptions.IllegalDeepLinkDataException.TriggerType.ACCOUNT_PROVIDER_REQUIRED
import com.torrovik.managers.deeplinking.LegacyFormatAction
import com.torrovik.remote.models.order.ViewOrderDetails
import com.torrovik.storefront.R
import com.torrovik.storefront.deeplinks.actionhandler.DeepLinkActionData
import com.torrovik.storefront.deeplinks.actionhandler.SplashScreenData
import com.torrovik.storefront.deeplinks.exception.DeepLinkParamsExtractionException
import com.torrovik.storefront.deeplinks.paramsextractor.ParamsExtractor
import com.torrovik.storefront.deeplinks.paramsextractor.ordertracking.OrderTrackingParamsExtractor.AccountProvider.FACEBOOK_ACCOUNT_PROVIDER
import com.torrovik.storefront.deeplinks.paramsextractor.ordertracking.OrderTrackingParamsExtractor.AccountProvider.GOOGLE_ACCOUNT_PROVIDER
import com.torrovik.storefront.deeplinks.paramsextractor.ordertracking.model.DeepLinkOrderDetails
import com.torrovik.storefront.models.order.DeepLinkShop
import com.torrovik.storefront.util.base64.Base64Decoder

class OrderTrackingParamsExtractor(
    private val base64Decoder: Base64Decoder,
    private val orderDetailsJsonFactory: OrderDetailsJsonFactory,
    private val resources: Resources
) : ParamsExtractor {

    override suspend fun extractParams(action: LegacyFormatAction): DeepLinkActionData {
        return if (action is LegacyFormatAction.OrderTracking) {
            val orderDetailsString = base64Decoder.decode(action.orderDetailsBase64)
            val deepLinkActionOrderDetails = convertOrderDetailsFromJson(orderDetailsString)
            val orderDetails = mapOrderDetails(deepLinkActionOrderDetails)

            DeepLinkActionData.OrderTracking(
                splashScreenData = getSplashScreenData(orderDetails),
                orderDetails = orderDetails
            )
        } else {
            // Any action other than OrderTracking is rejected. The exception carries the received
            // and expected class names.
            throw DeepLinkParamsExtractionException(
                action::class.java.simpleName,
                LegacyFormatAction.OrderTracking::class.java.simpleName
            )
        }
    }

    @Throws(JsonSyntaxException::class)
    private fun convertOrderDetailsFromJson(orderDetailsString: String): DeepLinkOrderDetails {
        return try {
            orderDetailsJsonFactory.fromJson(orderDetailsString)
        } catch (jsonSyntaxException: JsonSyntaxException) {
            // The rethrown exception's message embeds the whole decoded string, so the payload
            // that failed can be seen wherever the exception is reported. It is passed the
            // original exception's cause.
            throw JsonSyntaxException("Can't parse order_details.\n$orderDetailsString", jsonSyntaxException.cause)
        }
    }

    /**
     * The logged-in flag alone picks the subtype. Only the registered branch reads accountProvider
     * and rewardCount.
     */
    private fun mapOrderDetails(deepLinkOrderDetails: DeepLinkOrderDetails): ViewOrderDetails =
        if (deepLinkOrderDetails.isLoggedIn) {
            createRegisteredOrderDetails(deepLinkOrderDetails)
        } else {
            createGuestOrderDetails(deepLinkOrderDetails)
        }

    private fun createRegisteredOrderDetails(deepLinkOrderDetails: DeepLinkOrderDetails) =
        ViewOrderDetails.Registered(
            uuid = deepLinkOrderDetails.uuid,
            firstName = deepLinkOrderDetails.firstName,
            email = deepLinkOrderDetails.email,
            shop = mapDeepLinkShop(deepLinkOrderDetails.shop),
            ssoConnection = getSSOConnection(
                deepLinkOrderDetails.accountProvider
                    ?: throw IllegalDeepLinkDataException(
                        message = "Order details require accountProvider",
                        triggerType = ACCOUNT_PROVIDER_REQUIRED
                    )
            ),
            rewardCount = deepLinkOrderDetails.rewardCount ?: 0
        )

    private fun createGuestOrderDetails(deepLinkOrderDetails: DeepLinkOrderDetails) =
        ViewOrderDetails.Guest(
            uuid = deepLinkOrderDetails.uuid,
            firstName = deepLinkOrderDetails.firstName,
            email = deepLinkOrderDetails.email,
            shop = mapDeepLinkShop(deepLinkOrderDetails.shop)
        )

    /**
     * Matching is exact and case-sensitive. "google" yields the Google connection, while "Google"
     * or "apple" yields NONE.
     */
    fun getSSOConnection(accountProvider: String) = when (accountProvider) {
        GOOGLE_ACCOUNT_PROVIDER.type -> SSOConnection.GOOGLE_SSO_CONNECTION
        FACEBOOK_ACCOUNT_PROVIDER.type -> SSOConnection.FACEBOOK_SSO_CONNECTION
        else -> SSOConnection.NONE
    }

    /**
     * A null shop stays null. Otherwise only the name is carried over and logoUrl is set to null,
     * so the splash logo built from details in this class is always null.
     */
    fun mapDeepLinkShop(shop: DeepLinkShop?): ViewOrderDetails.Shop? =
        shop?.let {
            ViewOrderDetails.Shop(
                name = it.name,
                logoUrl = null
            )
        }

    private fun getSplashScreenData(orderDetails: ViewOrderDetails): SplashScreenData {
        val shopName = orderDetails.shop?.name
        // A null or empty shop name selects the fallback text. A name such as "Luna" is formatted
        // into the placeholder of the regular loading text instead.
        val headline = when (shopName.isNullOrEmpty()) {
            true -> resources.getString(R.string.post_order_transition_loading_fallback_text)
            false -> resources.getString(R.string.post_order_transition_loading_text, shopName)
        }
        return SplashScreenData(
            backgroundDrawable = R.drawable.landing_screen_bg_rebrand,
            headline = headline,
            slheroLogoUrl = orderDetails.shop?.logoUrl
        )
    }

    // Only legacy-format actions are handled by this extractor.
    override suspend fun extractParams(deepLink: String): DeepLinkActionData? = null

    /**
     * Each type string is the exact account_provider value that getSSOConnection recognizes.
     */
    enum class AccountProvider(val type: String) {
        GOOGLE_ACCOUNT_PROVIDER("google"),
        FACEBOOK_ACCOUNT_PROVIDER("facebook")
    }
}
