/*
 * Response holding recommended products and their relationships, defaulting to an empty list and a
 * freshly constructed ConsumerMenuRelationships.
 */
package com.torrovik.feature.shopmenu.data.models.menu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuRecommendationsResponse(
    @SerializedName("products")
    val products: List<ConsumerMenuProduct> = emptyList(),
    @SerializedName("relationships")
    val relationships: ConsumerMenuRelationships = ConsumerMenuRelationships(),
)
