package com.torrovik.storefront.models.threedsecure

/**
 * Holds an optional order UUID and a canceled flag, compared by value.
 */
data class Web3DSecureLauncherResult(
    val orderUuid: String?,
    val isCanceled: Boolean,
)
