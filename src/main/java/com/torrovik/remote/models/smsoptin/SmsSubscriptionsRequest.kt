/*
 * Request body for SMS subscriptions: contact details plus transactional and marketing flags, each
 * nullable. With Gson's default settings, null fields are left out of the JSON.
 */
package com.torrovik.remote.models.smsoptin

import com.google.gson.annotations.SerializedName

data class SmsSubscriptionsRequest(
    @SerializedName(value = "phone_number")
    val phoneNumber: String?,
    @SerializedName(value = "email")
    val email: String?,
    @SerializedName(value = "transactional")
    val transactional: Boolean?,
    @SerializedName(value = "marketing")
    val marketing: Boolean?
)
