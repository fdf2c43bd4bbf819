/*
 * Error with an optional code and message plus a non-null properties map.
 */
package com.torrovik.remote.models.error

data class SliceApiError(
    val code: String?,
    val message: String?,
    val properties: Map<String, String>,
)
