/*
 * A singleton credit-type payment method with a fixed identity: its id is always the constant ID,
 * it prints as DISPLAY_NAME, and equality and hash depend only on its class.
 */
package com.torrovik.storefront.payment

import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.PaymentMethodType

object EnterCardPaymentMethod : PaymentMethod() {

    const val ID: String = "-10"
    const val DISPLAY_NAME: String = "Credit/debit card"

    override val id: String
        get() = ID

    override val paymentMethodType: PaymentMethodType
        get() = PaymentMethodType.CREDIT

    override fun toString(): String = DISPLAY_NAME

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is EnterCardPaymentMethod
    }
}
