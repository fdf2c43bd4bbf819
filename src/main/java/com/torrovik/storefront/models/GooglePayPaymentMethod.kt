/*
 * Represents Google Pay as a credit-type PaymentMethod that has no stored record. Any two
 * instances are equal and share one hash. Each instance reports id -1 and prints as Google Pay.
 */
package com.torrovik.storefront.models

class GooglePayPaymentMethod : PaymentMethod() {
    override val paymentMethodType: PaymentMethodType get() {
        return PaymentMethodType.CREDIT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match, so subclasses never compare equal.
        if (other?.javaClass != GooglePayPaymentMethod::class.java) return false

        return true
    }

    override fun hashCode(): Int {
        return GooglePayPaymentMethod::class.java.hashCode()
    }

    override val id: Long get() = -1L

    override fun toString(): String {
        return "Google Pay"
    }
}
