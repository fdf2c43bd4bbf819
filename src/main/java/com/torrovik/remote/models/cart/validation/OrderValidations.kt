/*
 * Gson reads the structured_errors array into this list, which stays null when absent.
 */
package com.torrovik.remote.models.cart.validation

import com.google.gson.annotations.SerializedName

data class OrderValidations(
    @SerializedName("structured_errors")
    val structuredErrors: List<StructuredError<*>>? = null,
)
