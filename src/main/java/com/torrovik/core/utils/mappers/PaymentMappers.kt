/*
 * Converts a payment gateway value between the payment provider domain, the shop model and the
 * credit payment method model, mapping each constant to the one with the same name. Each when has
 * no else branch, so a new gateway constant stops compilation until it is mapped here.
 */
package com.torrovik.core.utils.mappers

import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.shared.paymentprovider.domain.PaymentGateway

object PaymentMappers {
    fun PaymentGateway.toShopPaymentGateway(): ShopPaymentGateway {
        return when (this) {
            PaymentGateway.STRIPE -> ShopPaymentGateway.STRIPE
            PaymentGateway.ADYEN -> ShopPaymentGateway.ADYEN
        }
    }

    fun ShopPaymentGateway.toCreditPaymentGateway(): CreditPaymentMethod.PaymentGateway {
        return when (this) {
            ShopPaymentGateway.STRIPE -> CreditPaymentMethod.PaymentGateway.STRIPE
            ShopPaymentGateway.ADYEN -> CreditPaymentMethod.PaymentGateway.ADYEN
        }
    }

    /**
     * The extension and this function would both compile to
     * toCreditPaymentGateway(ShopPaymentGateway) on the JVM, so this one gets a distinct JVM name.
     */
    @JvmName("toCreditPaymentGatewayOf")
    fun toCreditPaymentGateway(shopPaymentGateway: ShopPaymentGateway): CreditPaymentMethod.PaymentGateway =
        shopPaymentGateway.toCreditPaymentGateway()
}
