/*
 * Groups errors by area (root, email and order); each list may be null.
 */
package com.torrovik.remote.models.error

import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName("root")
    val root: List<Root>? = null,
    @SerializedName("email")
    val email: List<ErrorEmail>? = null,
    @SerializedName("order")
    val order: List<ErrorOrder>? = null,
)
