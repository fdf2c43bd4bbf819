/*
 * True when any map value satisfies the predicate; false when the map is empty.
 */
package com.torrovik.storefront.util.extensions

fun <K : Any?, V : Any?> HashMap<K, V>.containsObject(equalsCheck: ((V) -> Boolean)) = this.any { equalsCheck(it.value) }
