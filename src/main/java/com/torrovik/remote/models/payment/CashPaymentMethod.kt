/*
 * Represents cash as a payment method with the fixed id "0". Any two instances are equal and share
 * one hash, so a set holds at most one.
 */
package com.torrovik.remote.models.payment

class CashPaymentMethod : PaymentMethod() {
    override val id = ID

    override val paymentMethodType = PaymentMethodType.CASH

    override fun toString() = "Cash"

    override fun equals(other: Any?) = other is CashPaymentMethod || super.equals(other)

    override fun hashCode() = CashPaymentMethod::class.java.hashCode()

    companion object {
        const val ID = "0"
    }
}
