/*
 * Represents Google Pay as a credit-type method with the fixed id "-1". Equality checks only the
 * runtime class, so all instances are equal and share one hash.
 */
package com.torrovik.remote.models.payment

class GooglePayPaymentMethod : PaymentMethod() {
    override val id = ID

    override val paymentMethodType = PaymentMethodType.CREDIT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return GooglePayPaymentMethod::class.java.hashCode()
    }

    override fun toString() = "Google Pay"

    companion object {
        const val ID = "-1"
    }
}
