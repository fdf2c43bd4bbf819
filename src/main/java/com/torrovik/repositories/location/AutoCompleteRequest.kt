/*
 * Carries an autocomplete query and its session token as one stream item.
 */
package com.torrovik.repositories.location

data class AutoCompleteRequest(
    val query: String,
    val sessionToken: String,
)
