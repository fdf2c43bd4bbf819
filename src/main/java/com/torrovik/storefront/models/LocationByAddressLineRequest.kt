/*
 * Carries a single free-text address line for a location lookup.
 */
package com.torrovik.storefront.models

data class LocationByAddressLineRequest(
    val addressLine: String,
)
