/*
 * Maps a selection's pizza half to its label string resource, checking left first, or null.
 */
package com.torrovik.storefront.util.extension

import com.torrovik.remote.models.product.Selection
import com.torrovik.storefront.R

val Selection.pizzaHalfStringId: Int?
    get() = when {
        isLeft -> R.string.topping_left_half
        isRight -> R.string.topping_right_half
        else -> null
    }
