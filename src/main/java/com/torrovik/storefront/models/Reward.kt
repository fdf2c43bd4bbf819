/*
 * Describes one reward read from JSON: its creation and expiry times, id, credited reason and
 * lifecycle state, with the state decoded into an enum.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable with a null default, so an absent key stays null and callers must
 * null-check each one.
 */
data class Reward(
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("expires_at") val expiresAt: Date? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("state") val state: State? = null,
    @SerializedName("credited_reason") val creditedReason: String? = null
) {
    /**
     * Gson matches each constant by its SerializedName string, and value repeats that same string
     * so code can use the wire form without Gson.
     */
    enum class State(val value: String) {
        @SerializedName("initializing") INITIALIZING("initializing"),
        @SerializedName("earned") EARNED("earned"),
        @SerializedName("credited") CREDITED("credited"),
        @SerializedName("processing") PROCESSING("processing"),
        @SerializedName("redeemed") REDEEMED("redeemed"),
        @SerializedName("void") VOID("void"),
        @SerializedName("expired") EXPIRED("expired"),
    }
}
