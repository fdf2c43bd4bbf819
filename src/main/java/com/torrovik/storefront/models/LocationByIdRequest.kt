/*
 * Pairs a place id with a session token for a lookup.
 */
package com.torrovik.storefront.models

data class LocationByIdRequest(
    val id: String,
    val sessionToken: String,
)
