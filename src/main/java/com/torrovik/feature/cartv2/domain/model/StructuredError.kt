/*
 * Error record with a code, optional message and severity, and string properties.
 */
package com.torrovik.feature.cartv2.domain.model

data class StructuredError(
    val code: ErrorCode,
    val message: String?,
    val severity: String?,
    val properties: Map<String, String>,
)
