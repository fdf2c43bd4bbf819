/*
 * Holds an error response read by Gson, with every field optional; the JSON key target_type fills
 * expectedType.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class Root (
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("param")
    val param: String? = null,
    @SerializedName("target_type")
    val expectedType: String? = null,
    @SerializedName("internal_error")
    val internalError: String? = null
)
