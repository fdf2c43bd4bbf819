/*
 * Carries one amount adjustment for an order, decoded by Gson from snake_case JSON and passed
 * between Android components as a Parcelable.
 */
package com.torrovik.remote.models.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Gson leaves category null when the JSON string matches no enum constant's serialized name.
 */
@Parcelize
data class OrderAdjustment(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("category") val category: OrderAdjustmentCategory?,
    @SerializedName("description") val description: String
) : Parcelable
