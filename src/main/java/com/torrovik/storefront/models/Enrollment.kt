/*
 * Holds an enrollment's uuid, enrollment time and opt-out time, each defaulting to null.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Enrollment(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("enrolled_at")
    val enrolledAt: Date? = null,
    @SerializedName("opted_out_at")
    val optedOutAt: Date? = null
)
