/*
 * Holds an icon resource, its description and display text as one comparable value.
 */
package com.torrovik.components.library.model

data class IconTextOption(
    val iconRes: Int,
    val contentDescription: String,
    val text: String,
)
