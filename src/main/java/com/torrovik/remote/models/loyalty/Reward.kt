/*
 * Holds a Gson-parsed reward with nullable fields; its state string maps onto the nested State
 * enum through each constant's serialized name.
 */
package com.torrovik.remote.models.loyalty

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Reward(
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("expires_at") val expiresAt: Date? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("state") val state: State? = null,
    @SerializedName("credited_reason") val creditedReason: String? = null
) {

    /**
     * Gson matches the lowercase JSON value to a constant; an unlisted value parses as null rather
     * than failing.
     */
    enum class State {
        @SerializedName("initializing") INITIALIZING,
        @SerializedName("earned") EARNED,
        @SerializedName("credited") CREDITED,
        @SerializedName("processing") PROCESSING,
        @SerializedName("redeemed") REDEEMED,
        @SerializedName("void") VOID,
        @SerializedName("expired") EXPIRED
    }
}
