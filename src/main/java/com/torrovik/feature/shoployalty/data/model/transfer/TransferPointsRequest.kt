package com.torrovik.feature.shoployalty.data.model.transfer

import com.google.gson.annotations.SerializedName

/**
 * Body of the points transfer call: the shop that receives the user's unused points.
 */
data class TransferPointsRequest(
    @SerializedName("shop_uuid") val shopUuid: String
)
