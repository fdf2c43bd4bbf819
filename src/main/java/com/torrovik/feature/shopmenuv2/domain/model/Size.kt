/*
 * Pairs a typed size identifier with the size's name.
 */
package com.torrovik.feature.shopmenuv2.domain.model

data class Size(
    val id: SizeId,
    val name: String,
)
