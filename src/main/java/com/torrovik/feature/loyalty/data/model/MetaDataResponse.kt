/*
 * Minimum qualifying subtotals for credit and reward, parsed by Gson as exact BigDecimal values;
 * each is null when its key is missing.
 */
package com.torrovik.feature.loyalty.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MetaDataResponse(
    @SerializedName("minimum_qualifying_subtotal_credit")
    val minSubtotalCredit: BigDecimal? = null,
    @SerializedName("minimum_qualifying_subtotal_reward")
    val minSubtotalReward: BigDecimal? = null
)
