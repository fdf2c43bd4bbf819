/*
 * Holds an enrollment result bound from snake_case JSON: shop and phone, enrolled flag, enrollment
 * time kept as plain text, customerSubclaim, and current balance and points earned.
 */
package com.torrovik.feature.shoployalty.data.model.enrollment

import com.google.gson.annotations.SerializedName

data class ShopEnrollResponse(
    @SerializedName("shop_uuid") val shopUuid: String,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("is_enrolled") val isEnrolled: Boolean,
    @SerializedName("enrolled_at") val enrolledAt: String,
    @SerializedName("customer_subclaim") val customerSubclaim: String,
    @SerializedName("current_balance") val currentBalance: Int,
    @SerializedName("total_points_earned") val totalPointsEarned: Int
)
