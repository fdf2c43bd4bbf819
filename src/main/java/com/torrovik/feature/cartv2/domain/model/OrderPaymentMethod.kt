/*
 * A sealed hierarchy, so a `when` over it must handle each of its four cases; only `Credit`
 * carries data, while the other three are singletons without fields.
 */
package com.torrovik.feature.cartv2.domain.model

/**
 * Entity representing user's payment method.
 */
sealed class OrderPaymentMethod {
    data class Credit(
        val paymentMethodId: String,
        val paymentOptions: PaymentOptions,
    ) : OrderPaymentMethod()

    data object Cash : OrderPaymentMethod()
    data object PayPal : OrderPaymentMethod()
    data object GooglePay : OrderPaymentMethod()
}
