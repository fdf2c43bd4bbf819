/*
 * Bundles a drawable resource, its description text and a click callback; equality compares the
 * lambda too.
 */
package com.torrovik.components.library.model

data class ActionIcon(
    val drawableRes: Int,
    val contentDescription: String,
    val onClick: () -> Unit,
)
