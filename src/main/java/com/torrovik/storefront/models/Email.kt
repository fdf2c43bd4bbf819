/*
 * Pairs an email value with an error message, both non-null.
 */
package com.torrovik.storefront.models

data class Email(
    val error: String,
    val value: String
)
