/*
 * Gson model of a points transfer reply, giving the shop, transaction id, points granted and
 * current balance.
 */
package com.torrovik.feature.shoployalty.data.model.transfer

import com.google.gson.annotations.SerializedName

/**
 * pointsGranted and currentBalance are Int values read from points_granted and current_balance.
 */
data class TransferPointsResponse(
    @SerializedName("shop_uuid") val shopUuid: String,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("points_granted") val pointsGranted: Int,
    @SerializedName("current_balance") val currentBalance: Int
)
