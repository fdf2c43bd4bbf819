/*
 * Wraps a category's integer id in its own type.
 */
package com.torrovik.feature.shopmenuv2.domain.model

@JvmInline
value class CategoryId(val value: Int)
