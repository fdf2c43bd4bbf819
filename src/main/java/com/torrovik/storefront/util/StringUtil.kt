/*
 * Case-insensitive containment check in which a null receiver counts as containing nothing.
 */
package com.torrovik.storefront.util

fun CharSequence?.containsIgnoringCase(other: CharSequence) = this?.contains(other, true) ?: false
