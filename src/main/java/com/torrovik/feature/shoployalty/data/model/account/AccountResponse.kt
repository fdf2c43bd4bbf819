/*
 * Carries an account's enrollment flag, balance, earned, redeemed and pending point counts, and
 * its AccountMilestone list, with each snake_case JSON key bound through SerializedName for Gson.
 */
package com.torrovik.feature.shoployalty.data.model.account

import com.google.gson.annotations.SerializedName

data class AccountResponse(
    @SerializedName("shop_uuid") val shopUuid: String,
    @SerializedName("is_enrolled") val isEnrolled: Boolean,
    @SerializedName("current_balance") val currentBalance: Int,
    @SerializedName("total_points_earned") val totalPointsEarned: Int,
    @SerializedName("total_points_redeemed") val totalPointsRedeemed: Int,
    @SerializedName("pending_points") val pendingPoints: Int,
    @SerializedName("milestones") val milestones: List<AccountMilestone>
)
