/*
 * Cash payment method with type CASH and id 0. Every CashPaymentMethod equals every other, other
 * objects fall back to super.equals, and hashCode uses the class hash so equal instances hash
 * alike.
 */
package com.torrovik.storefront.models

class CashPaymentMethod : PaymentMethod() {

    override val paymentMethodType: PaymentMethodType get() {
        return PaymentMethodType.CASH
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CashPaymentMethod) {
            true
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return CashPaymentMethod::class.java.hashCode()
    }

    override val id: Long get() = 0L

    override fun toString(): String {
        return "Cash"
    }
}
