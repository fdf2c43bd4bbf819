/*
 * Turns a credit payment method into a PayPal one. The no-argument constructor sets the gateway
 * value to PayPal. The copying constructor runs it first, then copies the id, token, customer id
 * and payment type.
 */
package com.torrovik.remote.models.payment.paypal

import com.torrovik.remote.models.payment.CreditPaymentMethod

class PayPalPaymentMethod : CreditPaymentMethod {
    /**
     * Without a payment method id, this returns the ID constant, and duplicate detection compares
     * that same value.
     */
    override val id: String
        get() = paymentMethodId ?: ID

    override fun toString(): String = "PayPal"

    override fun comparableIdForDuplicates(): String = id

    constructor() : super() {
        gatewayValue = PaymentGateway.PAYPAL.value
    }

    constructor(paymentMethod: CreditPaymentMethod) : this() {
        paymentMethodId = paymentMethod.paymentMethodId
        paymentToken = paymentMethod.paymentToken
        remoteCustomerId = paymentMethod.remoteCustomerId
        paymentType = paymentMethod.paymentType
    }

    companion object {
        const val ID = "-2"
    }
}
