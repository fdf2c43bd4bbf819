/*
 * Request body serialized as is_canceled; building it with no argument sends false, meaning not
 * canceled.
 */
package com.torrovik.remote.models.order

import com.google.gson.annotations.SerializedName

data class CompleteOrderRequest(
    @SerializedName("is_canceled")
    val isCanceled: Boolean = false
)
