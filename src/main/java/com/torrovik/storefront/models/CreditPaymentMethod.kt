/*
 * Models a card-style payment method read by Gson, and gives every instance a usable id before the
 * server assigns one. Each new instance takes a negative local id from a companion counter that
 * all instances share. The id property returns the server id when there is one and otherwise that
 * local id. setPaymentIdToLocalId copies the local id into the server field. Equality compares
 * server ids first, then the last four digits together with the token.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

open class CreditPaymentMethod : PaymentMethod() {

    @SerializedName("id")
    var paymentMethodId: Long? = null

    @SerializedName(value = "remote_customer_id")
    var remoteCustomerId: String? = null

    @SerializedName(value = "payment_token")
    var paymentToken: String? = null

    @SerializedName(value = "payment_type")
    var paymentType: String? = null

    @SerializedName(value = "last_four")
    var lastFour: String? = null

    /**
     * Post-decrement means the first instance gets -3 and the next gets -4, and so on.
     */
    private val localId: Long = lastLocalPaymentMethodId--

    override val id: Long get() {
        return if (paymentMethodId != null) paymentMethodId!! else localId
    }

    /**
     * After this call, equals compares by paymentMethodId, so this object equals only objects
     * holding the same id.
     */
    fun setPaymentIdToLocalId() {
        paymentMethodId = localId
    }

    override val paymentMethodType: PaymentMethodType
        get() = PaymentMethodType.CREDIT

    override fun toString(): String {
        if (lastFour == null) {
            return "Invalid card"
        }

        return (paymentType ?: "Card") + " ending in " + lastFour
    }

    override fun equals(other: Any?): Boolean {
        // Two PayPal methods match on id, or on both the remote customer id and the token.
        if (other is PayPalPaymentMethod && this is PayPalPaymentMethod) {
            return id == other.id ||
                    remoteCustomerId == other.remoteCustomerId &&
                    paymentToken == other.paymentToken
        }

        if (other is CreditPaymentMethod) {
            when {
                paymentMethodId != null -> {
                    return paymentMethodId == other.paymentMethodId
                }
                lastFour == null -> {
                    return false
                }
                else -> {
                    return lastFour == other.lastFour && paymentToken != null && paymentToken == other.paymentToken
                }
            }
        }

        return super.equals(other)
    }

    override fun hashCode(): Int {
        return lastFour.hashCode()
    }

    companion object {
        // Local ids count downwards so they never clash with server ids
        private var lastLocalPaymentMethodId: Long = -3L
    }
}
