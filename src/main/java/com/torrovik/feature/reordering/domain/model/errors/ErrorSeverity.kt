/*
 * Pairs a numeric severity code with its name for a reorder error.
 */
package com.torrovik.feature.reordering.domain.model.errors

data class ErrorSeverity(
    val code: Long,
    val name: String
)
