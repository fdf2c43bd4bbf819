/*
 * Gson request body whose private properties serialize under the JSON keys in their annotations.
 */
package com.torrovik.remote.models.shop

import com.google.gson.annotations.SerializedName

data class PartnershipRecommendationRequest(
    @SerializedName("name") private val nameOfRestaurant: String,
    @SerializedName("email") private val email: String,
    @SerializedName("location") private val restaurantLocation: String,
    @SerializedName("message") private val comments: String? = null,
    @SerializedName("search_location") private val searchLocation: String?,
    @SerializedName("should_notify") private val shouldNotify: Boolean,
)
