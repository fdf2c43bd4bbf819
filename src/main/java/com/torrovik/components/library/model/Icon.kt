/*
 * Pairs a drawable resource with an Int description; as a plain class, equality is by identity.
 */
package com.torrovik.components.library.model

class Icon(
    val drawableRes: Int,
    val contentDescription: Int,
)
