/*
 * Carries one address suggestion: an id, two text parts and the full suggested address.
 */
package com.torrovik.core.domain.models

data class AutoCompleteAddress(
    val id: String,
    val mainText: String,
    val secondaryText: String,
    val suggestedAddress: String
)
