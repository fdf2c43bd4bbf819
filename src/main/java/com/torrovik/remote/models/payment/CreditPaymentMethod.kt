/*
 * Models a card-style credit payment method that Gson fills from the JSON keys named in the
 * companion object. Until paymentMethodId is set, each instance falls back to a negative local id
 * taken from a counter shared by all instances, and setPaymentIdToLocalId can copy that id into
 * paymentMethodId. Equality uses the id when one is present, and otherwise last four digits plus
 * token. Duplicate checks use brand, last four and expiry. The gateway string maps to
 * PaymentGateway ignoring case.
 */
package com.torrovik.remote.models.payment

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod

open class CreditPaymentMethod : PaymentMethod() {

    @SerializedName(PAYMENT_METHOD_ID)
    var paymentMethodId: String? = null

    @SerializedName(TYPE)
    var paymentType: PaymentType? = null

    @SerializedName(BRAND)
    var brand: String? = null

    @SerializedName(LAST_FOUR)
    var lastFour: String? = null

    @SerializedName(EXPIRATION_MONTH)
    var expiryMonth: Int? = null

    @SerializedName(EXPIRATION_YEAR)
    var expiryYear: Int? = null

    @SerializedName(TOKEN)
    var paymentToken: String? = null

    @SerializedName(EXTERNAL_CUSTOMER_ID)
    var remoteCustomerId: String? = null

    @SerializedName("next_action")
    var nextAction: JsonObject? = null

    @SerializedName(GATEWAY_VALUE)
    var gatewayValue: String? = null

    val gateway: PaymentGateway?
        get() = PaymentGateway.getPaymentGatewayFromString(gatewayValue)

    override val paymentMethodType = PaymentMethodType.CREDIT

    /**
     * The counter starts at -3 and is decremented first, so the instances get -4, -5, -6 and so
     * on, apart from the cash "0" and Google Pay "-1" ids.
     */
    private val localId: String = (--lastLocalPaymentMethodId).toString()

    /**
     * Returns the server id when set, otherwise the local negative id.
     */
    override val id: String
        get() = paymentMethodId ?: localId

    /**
     * Once the local id is copied in, equals compares this instance by paymentMethodId instead of
     * by lastFour and token.
     */
    fun setPaymentIdToLocalId() {
        paymentMethodId = localId
    }

    /**
     * Null fields print as "null", so brand "Visa", lastFour "4242", month 12 and year null give
     * "visa_4242_12_null".
     */
    override fun comparableIdForDuplicates(): String {
        return "${brand?.lowercase()}_${lastFour}_${expiryMonth}_$expiryYear"
    }

    override fun toString(): String {
        if (lastFour == null)
            return "Invalid card"
        return "${brand ?: "Card"} ending in $lastFour"
    }

    /**
     * Two PayPal methods match on the same id, or on the same customer id and token, where two
     * nulls count as the same.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PayPalPaymentMethod && this is PayPalPaymentMethod) {
            this.id == other.id ||
                    (this.remoteCustomerId == other.remoteCustomerId && this.paymentToken == other.paymentToken)
        } else if (other is CreditPaymentMethod) {
            // With a paymentMethodId only ids are compared. Without one, both lastFour and token
            // must be non-null and match.
            if (paymentMethodId != null) {
                paymentMethodId == other.paymentMethodId
            } else if (lastFour != null && lastFour == other.lastFour &&
                paymentToken != null && paymentToken == other.paymentToken
            ) {
                true
            } else {
                false
            }
        } else {
            // Falls back to identity equality for non-credit types.
            super.equals(other)
        }
    }

    /**
     * Uses lastFour only, so instances without it all hash to 0.
     */
    override fun hashCode(): Int {
        return lastFour?.hashCode() ?: 0
    }

    enum class PaymentGateway(val value: String) {
        STRIPE("stripe"),
        ADYEN("adyen"),
        PAYPAL("paypal");

        companion object {
            fun getPaymentGatewayFromString(value: String?): PaymentGateway? {
                // Lowercases the input before matching, so "Stripe" and "STRIPE" both give STRIPE.
                // Null or unknown input gives null.
                return values().firstOrNull { it.value == value?.lowercase() }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance, and decremented once per construction.
         */
        private var lastLocalPaymentMethodId = -3L

        private const val PAYMENT_METHOD_ID = "id"
        private const val TYPE = "type"
        private const val BRAND = "brand"
        private const val LAST_FOUR = "last_four"
        private const val EXPIRATION_MONTH = "expiration_month"
        private const val EXPIRATION_YEAR = "expiration_year"
        private const val TOKEN = "token"
        private const val EXTERNAL_CUSTOMER_ID = "external_customer_id"
        private const val GATEWAY_VALUE = "gateway"
    }
}
