/*
 * One address suggestion from a search, carrying display text and the full address.
 */
package com.torrovik.feature.onboarding.presentation.models

data class AddressSearchResult(
    val id: String,
    val title: String,
    val subtitle: String,
    val fullAddress: String
)
