/*
 * Holds one optional tag string, which is null unless supplied.
 */
package com.torrovik.remote.models.cart.validation

data class PromoCodeInvalidProperties(
    val tag: String? = null,
)
