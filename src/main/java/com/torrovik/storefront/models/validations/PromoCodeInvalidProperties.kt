/*
 * Error properties for an invalid promo code, with an optional tag.
 */
package com.torrovik.storefront.models.validations

data class PromoCodeInvalidProperties(
    val tag: String? = null
)
