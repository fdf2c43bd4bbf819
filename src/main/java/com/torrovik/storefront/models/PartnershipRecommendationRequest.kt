package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

/**
 * @param nameOfRestaurant Name of restaurant pizzeria
 * @param email If the recommender wants to provide the pizzeria their email
 * @param restaurantLocation Address of recommended pizzeria
 * @param comments Optional comments by the user
 * @param shouldNotify Should the owner be notified via email.
 * */
class PartnershipRecommendationRequest(

  @SerializedName(value = "name")
  private val nameOfRestaurant: String,

  @SerializedName(value = "email")
  private val email: String,

  @SerializedName(value = "location")
  private val restaurantLocation: String,

  @SerializedName(value = "message")
  private val comments: String? = null,

  @SerializedName(value = "search_location")
  private val searchLocation: String?,

  @SerializedName(value = "should_notify")
  private val shouldNotify: Boolean,
)
