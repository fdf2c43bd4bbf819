/*
 * Gives an item's Int id its own type, kept apart from plain Ints.
 */
package com.torrovik.feature.shopmenuv2.domain.model

@JvmInline
value class ItemId(val value: Int)
