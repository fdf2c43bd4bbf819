/*
 * Gson model pairing the coupons and the reorder items of a recent order; either list may be null.
 */
package com.torrovik.feature.reordering.data.models

import com.google.gson.annotations.SerializedName
import com.torrovik.core.data.models.coupon.response.CouponResponse

data class RecentOrderedItemsResponse(
    @SerializedName("coupons")
    val coupons: List<CouponResponse>?,
    @SerializedName("items")
    val items: List<RecentReorderItemResponse>?
)
