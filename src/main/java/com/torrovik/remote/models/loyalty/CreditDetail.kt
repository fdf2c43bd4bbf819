/*
 * Gson model of one loyalty credit: why it was credited, its state, when it was earned or voided,
 * and the ids of its user and earning order. Every field is nullable with a null default, so keys
 * missing from the JSON stay null.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CreditDetail(

        @SerializedName("credited_reason")
        val creditedReason: CreditedReason? = null,

        @SerializedName("earned_at")
        val earnedAt: Date? = null,

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("state")
        val state: State? = null,

        @SerializedName("user_uuid")
        val userUuid: String? = null,

        @SerializedName("earning_order_uuid")
        val earningOrderUuid: String? = null,

        @SerializedName("voided_reason")
        val voidedReason: String? = null,

        @SerializedName("voided_at")
        val voidedAt: Date? = null
) {
    /**
     * These constants carry no SerializedName, so the JSON must match these names exactly,
     * uppercase included.
     */
    enum class CreditedReason {
        FREE_ENROLLMENT_CREDIT, POINTS_CONSTRUCT_EXPERIMENT
    }

    /**
     * Each state maps from a lowercase JSON string.
     */
    enum class State {
        @SerializedName("initializing") INITIALIZING,
        @SerializedName("pending") PENDING,
        @SerializedName("credited") CREDITED,
        @SerializedName("earned") EARNED,
        @SerializedName("redeemed") REDEEMED,
        @SerializedName("voided") VOIDED,
        @SerializedName("expired") EXPIRED
    }
}
