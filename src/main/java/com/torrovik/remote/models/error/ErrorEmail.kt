/*
 * Pairs an error text with a value; Gson matches keys by field name.
 */
package com.torrovik.remote.models.error

data class ErrorEmail(
    val error: String,
    val value: String,
)
