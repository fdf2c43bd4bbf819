package com.torrovik.storefront.models

class PayPalPaymentMethod : CreditPaymentMethod {

    constructor() {}

    /**
     * Copies id, token, remote customer id and type from an existing credit method.
     */
    constructor(paymentMethod: CreditPaymentMethod) : this() {
        this.paymentMethodId = paymentMethod.paymentMethodId
        this.paymentToken = paymentMethod.paymentToken
        this.remoteCustomerId = paymentMethod.remoteCustomerId
        this.paymentType = paymentMethod.paymentType
    }

    // Falls back to -2 when no payment method id has been assigned yet
    override val id: Long
        get() = paymentMethodId ?: -2L

    /**
     * Fixed label, independent of any copied field.
     */
    override fun toString(): String {
        return "PayPal"
    }
}
