/*
 * Holds the status string of an SMS subscription reply, which stays null if the JSON lacks it.
 */
package com.torrovik.remote.models.smsoptin

import com.google.gson.annotations.SerializedName

data class SmsSubscriptionsResponse(
    @SerializedName(value = "status")
    val status: String?
)
