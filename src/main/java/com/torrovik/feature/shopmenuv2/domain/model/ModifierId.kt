/*
 * Typed Int wrapper, so modifier ids cannot be mixed with other ids.
 */
package com.torrovik.feature.shopmenuv2.domain.model

@JvmInline
value class ModifierId(val value: Int)
