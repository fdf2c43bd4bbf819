/*
 * Turns a payment method type and the order's payment record into the payment shown on the order
 * details. create picks Cash, Credit or null from the type alone, and getIcon then picks the card
 * icon: a wallet type wins over the card brand.
 */
package com.torrovik.feature.orders.presentation.ui.model

import androidx.annotation.DrawableRes
import com.torrovik.core.domain.models.order.PaymentMethodType
import com.torrovik.feature.orders.domain.models.OrderPayment
import com.torrovik.feature.orders.domain.models.SmartPaymentType
import com.torrovik.feature.orders.presentation.R

/**
 * How an order was paid, as the order details show it: cash, or a card with its brand icon and
 * last digits.
 */
sealed class Payment {
    @get:DrawableRes
    abstract val icon: Int?

    data object Cash : Payment() {
        override val icon: Int? = null
    }

    /**
     * Both fields can be null. A CREDIT type with no payment record still gives Credit(icon =
     * null, digits = null) rather than no payment.
     */
    data class Credit(override val icon: Int?, val digits: String?) : Payment()

    companion object {
        /**
         * A null type gives null even when a payment record exists, because the record is read
         * only in the CREDIT branch.
         */
        fun create(paymentMethodType: PaymentMethodType?, payment: OrderPayment?): Payment? =
            when (paymentMethodType) {
                PaymentMethodType.CASH -> Cash
                PaymentMethodType.CREDIT -> Credit(icon = payment?.let { getIcon(it) }, digits = payment?.lastFour)
                null -> null
            }

        private fun getIcon(payment: OrderPayment): Int? =
            when (payment.smartPaymentType) {
                SmartPaymentType.APPLE_PAY -> R.drawable.acl_ic_apple_pay
                SmartPaymentType.GOOGLE_PAY -> R.drawable.ic_card_googlepay
                SmartPaymentType.PAYPAL -> R.drawable.ic_card_paypal
                // The brand is lowercased before matching, so "VISA" and "Visa" both get the visa
                // icon. A null or unlisted brand gives no icon.
                SmartPaymentType.NONE -> when (payment.paymentType?.lowercase()) {
                    "visa" -> R.drawable.ic_card_visa
                    "mastercard" -> R.drawable.ic_card_mastercard
                    "american express", "amex" -> R.drawable.ic_card_amex
                    else -> null
                }
            }
    }
}
