/*
 * Gson model of a product name and its product types, each with an id and title.
 */
package com.torrovik.feature.reordering.data.models

import com.google.gson.annotations.SerializedName

class Product(
    val name: String?,
    @SerializedName("product_types") val productTypes: List<Type>
) {

    class Type(
        @SerializedName("type_id") val typeId: Long = 0L,
        val title: String
    )
}
