/*
 * Recommendations reply: the suggested products plus a relationships block of related entities,
 * both empty when absent.
 */
package com.torrovik.storefront.models.consumermenu

import com.google.gson.annotations.SerializedName

data class ConsumerMenuRecommendationsResponse(
    @SerializedName("products")
    val products: List<ConsumerMenuProduct> = arrayListOf(),
    @SerializedName("relationships")
    val relationships: ConsumerMenuRelationships = ConsumerMenuRelationships()
)
