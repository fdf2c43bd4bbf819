/*
 * Holds story text, an optional photo URL and a default flag.
 */
package com.torrovik.feature.shop.domain.models

data class Story(
    val story: String,
    val photoUrl: String?,
    val isDefault: Boolean
)
