/*
 * Three display strings for an item's fulfillment estimate, fee and accessibility ETA.
 */
package com.torrovik.core.data.models.shop

class ItemFulfillmentDetails(
    val fulfillmentEstimateInfo: String,
    val feeInfo: String,
    val accessibilityETA: String
)
