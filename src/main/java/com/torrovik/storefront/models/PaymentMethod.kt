/*
 * The abstract base for payment methods, requiring a type, a Long id and an overridden toString.
 */
package com.torrovik.storefront.models

abstract class PaymentMethod {
    abstract val paymentMethodType: PaymentMethodType

    abstract val id: Long

    abstract override fun toString(): String
}
