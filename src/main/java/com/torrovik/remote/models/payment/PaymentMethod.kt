/*
 * Base for every payment method. Duplicate detection compares id unless a subclass overrides it.
 */
package com.torrovik.remote.models.payment

abstract class PaymentMethod {
    abstract val id: String
    abstract val paymentMethodType: PaymentMethodType
    abstract override fun toString(): String

    open fun comparableIdForDuplicates() = id
}
