/*
 * Wraps a shop's string identifier so the compiler won't accept other strings in its place.
 */
package com.torrovik.feature.shopmenuv2.domain.model

@JvmInline
value class ShopUuid(val value: String)
