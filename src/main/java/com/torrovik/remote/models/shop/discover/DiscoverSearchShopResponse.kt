/*
 * Maps the reply's data array to shops and its meta object to search metadata.
 */
package com.torrovik.remote.models.shop.discover

import com.google.gson.annotations.SerializedName

data class DiscoverSearchShopResponse(
    @SerializedName("data") val searchShops: List<DiscoverShop>? = null,
    @SerializedName("meta") val sortMeta: DiscoverSearchMetaData? = null
)
