/*
 * Wraps an optional Errors value, which is null when none is given.
 */
package com.torrovik.storefront.models

data class Meta (
    val errors: Errors? = null
)
