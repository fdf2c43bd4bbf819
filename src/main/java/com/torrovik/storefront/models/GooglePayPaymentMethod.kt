package com.torrovik.storefront.models

class GooglePayPaymentMethod : PaymentMethod() {
    override fun getPaymentMethodType(): PaymentMethodType {
        return PaymentMethodType.CREDIT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every instance is equal because the class holds no state. hashCode agrees by hashing the
        // class.
        if (other?.javaClass != GooglePayPaymentMethod::class.java) return false

        return true
    }

    override fun hashCode(): Int {
        return GooglePayPaymentMethod::class.java.hashCode()
    }

    /**
     * Every instance reports the fixed id -1.
     */
    override fun getId() = -1L

    override fun toString(): String {
        return "Google Pay"
    }
}
