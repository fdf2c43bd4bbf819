/*
 * Wraps the grouped errors found under the meta key of ErrorResponse.
 */
package com.torrovik.remote.models.error

data class Meta(val errors: Errors? = null)
