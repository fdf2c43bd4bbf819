/*
 * Names the gateway that tokenizes Google Pay payments and builds its tokenization parameters.
 * Each subclass sets its gateway name through the base constructor and adds its own credentials to
 * the map.
 */
package com.torrovik.paymentprovider

import com.torrovik.paymentprovider.provider.StripeProvider

sealed class PaymentProvider(val gateway: String) {

    abstract fun toGooglePayProperties(): Map<String, String>

    /**
     * Uses StripeProvider.DEFAULT_PUBLISHABLE_KEY when no key is given, and the map also includes
     * the fixed Stripe version.
     */
    data class Stripe(val publishableKey: String = StripeProvider.DEFAULT_PUBLISHABLE_KEY) :
        PaymentProvider(STRIPE_GATEWAY) {

        override fun toGooglePayProperties(): Map<String, String> =
            mapOf(
                PROPERTY_GATEWAY to gateway,
                PROPERTY_STRIPE_KEY to publishableKey,
                PROPERTY_STRIPE_VERSION to STRIPE_VERSION,
            )
    }

    /**
     * For example, Adyen("shop") yields gateway=adyen and gatewayMerchantId=shop.
     */
    data class Adyen(val merchantAccountName: String) : PaymentProvider(ADYEN_GATEWAY) {
        override fun toGooglePayProperties(): Map<String, String> =
            mapOf(
                PROPERTY_GATEWAY to gateway,
                PROPERTY_GATEWAY_MERCHANT_ID to merchantAccountName,
            )
    }

    companion object {
        const val STRIPE_GATEWAY = "stripe"
        const val ADYEN_GATEWAY = "adyen"

        const val PROPERTY_GATEWAY = "gateway"
        const val PROPERTY_GATEWAY_MERCHANT_ID = "gatewayMerchantId"
        const val PROPERTY_STRIPE_KEY = "stripe:publishableKey"
        const val PROPERTY_STRIPE_VERSION = "stripe:version"
        const val STRIPE_VERSION = "5.1.0"
    }
}
