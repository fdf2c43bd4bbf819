/*
 * Holds one ordered item's display text; derived properties report whether points or a note are
 * non-empty and wrap the note in curly quotes.
 */
package com.torrovik.feature.cartv2.presentation.cart

import kotlin.uuid.Uuid

data class OrderItemUi(
    val uuid: Uuid,
    val name: String,
    val description: String,
    val quantity: Int,
    val price: String,
    val points: String? = null,
    val note: String?,
) {
    val hasPoints: Boolean get() = points.isNullOrEmpty().not()
    val hasNote: Boolean get() = note.isNullOrEmpty().not()
    val quotedNote: String get() = "“$note”"
}
