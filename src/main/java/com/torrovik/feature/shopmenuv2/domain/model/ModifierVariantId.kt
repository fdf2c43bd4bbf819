/*
 * Typed Int wrapper, so variant ids cannot be mixed with other ids.
 */
package com.torrovik.feature.shopmenuv2.domain.model

@JvmInline
value class ModifierVariantId(val value: Int)
