/*
 * Typed Int wrapper, so group ids cannot be mixed with other ids.
 */
package com.torrovik.feature.shopmenuv2.domain.model

@JvmInline
value class ModifierGroupId(val value: Int)
