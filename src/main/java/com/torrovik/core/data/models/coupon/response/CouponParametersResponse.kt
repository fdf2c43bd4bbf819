/*
 * Holds a coupon's parsed parameters, with charging for extras off by default.
 */
package com.torrovik.core.data.models.coupon.response

import com.google.gson.annotations.SerializedName

data class CouponParametersResponse(
    @SerializedName("charge_for_extras") val chargeForExtras: Boolean = false,
)
