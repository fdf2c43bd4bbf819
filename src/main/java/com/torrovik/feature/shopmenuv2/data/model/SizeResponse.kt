/*
 * Decoded size entry; id and name lack defaults, so both must be present.
 */
package com.torrovik.feature.shopmenuv2.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SizeResponse(
    val id: Int,
    val name: String,
)
