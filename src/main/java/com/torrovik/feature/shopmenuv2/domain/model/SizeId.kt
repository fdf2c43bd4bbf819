/*
 * Wraps an integer size identifier so it can't be mixed up with other integers.
 */
package com.torrovik.feature.shopmenuv2.domain.model

@JvmInline
value class SizeId(val value: Int)
