/*
 * Maps JSON keys root and email to nullable lists with nullable elements.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName(value = "root")
    val root: List<Root?>? = null,
    @SerializedName(value = "email")
    val email: List<Email?>? = null
)
