/*
 * Gson-mapped deep-link shop with an optional name read from JSON "name".
 */
package com.torrovik.storefront.models.order

import com.google.gson.annotations.SerializedName

class DeepLinkShop(
    @SerializedName("name") val name: String?,
)
