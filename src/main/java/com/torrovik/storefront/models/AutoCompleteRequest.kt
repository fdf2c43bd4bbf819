/*
 * Pairs an autocomplete query string with its session token.
 */
package com.torrovik.storefront.models

data class AutoCompleteRequest(
    val query: String,
    val sessionToken: String
)
