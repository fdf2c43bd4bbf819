/*
 * Carries the transactional and marketing opt-in flags read from JSON, and either stays null when
 * its key is absent.
 */
package com.torrovik.remote.models.smsoptin

import com.google.gson.annotations.SerializedName

data class SmsSubscriptionsStatusResponse(
    @SerializedName(value = "transactional")
    val transactional: Boolean?,
    @SerializedName(value = "marketing")
    val marketing: Boolean?
)
