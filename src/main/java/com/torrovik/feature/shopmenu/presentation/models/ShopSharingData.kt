/*
 * Immutable value holding an id, name, URL and enabled flag for sharing.
 */
package com.torrovik.feature.shopmenu.presentation.models

data class ShopSharingData(
    val id: Int,
    val name: String,
    val url: String,
    val isEnabled: Boolean,
)
