/*
 * True only when the validation error list is present and non-empty.
 */
@file:JvmName("CartStateKt")

package com.torrovik.storefront.models

val CartState.containsValidationErrors: Boolean
    get() = !validationErrors.isNullOrEmpty()
