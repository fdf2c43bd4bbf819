/*
 * Gson model that lists structured validation errors of any properties type.
 */
package com.torrovik.storefront.models.validations

import com.google.gson.annotations.SerializedName

data class OrderValidations (@SerializedName("structured_errors") val structuredErrors: List<StructuredError<*>>? = null)
