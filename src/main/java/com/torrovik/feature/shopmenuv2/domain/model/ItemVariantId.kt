/*
 * Type-safe integer id for an item variant, unboxed where Kotlin can.
 */
package com.torrovik.feature.shopmenuv2.domain.model

@JvmInline
value class ItemVariantId(val value: Int)
