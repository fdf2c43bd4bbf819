/*
 * Loyalty enrollment record with a uuid plus enrolled and opted-out times, all nullable and null
 * by default.
 */
package com.torrovik.remote.models.loyalty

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
