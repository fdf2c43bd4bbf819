/*
 * Names two payment gateways and sets STRIPE as the DEFAULT one.
 */
package com.torrovik.remote.models.shop.payment

enum class ShopPaymentGateway {

    STRIPE,
    ADYEN;

    companion object {
        val DEFAULT = STRIPE
    }
}
