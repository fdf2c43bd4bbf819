/*
 * Gson model of one enrollment record, with nullable fields so absent JSON keys stay null.
 */
package com.torrovik.feature.loyalty.data.model.enrollment

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Enrollment(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("enrolled_at") val enrolledAt: Date? = null,
    @SerializedName("opted_out_at") val optedOutAt: Date? = null,
)
