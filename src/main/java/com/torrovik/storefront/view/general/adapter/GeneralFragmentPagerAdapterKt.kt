/*
 * Iterates a SparseArray's values in ascending key order to copy or search them, and combines an
 * item type and a fragment class into one hash.
 */
@file:JvmName("GeneralFragmentPagerAdapterKt")

package com.torrovik.storefront.view.general.adapter

import android.util.SparseArray
import kotlin.reflect.KClass

private const val HASH_MULTIPLICATOR = 31

internal fun <T> SparseArray<T>.toList(): List<T> {
    val list = mutableListOf<T>()
    for (i in 0 until size()) {
        val key = keyAt(i)
        list.add(get(key))
    }
    return list
}

internal fun <T> SparseArray<T>.firstOrNull(predicate: (T) -> Boolean): T? {
    for (i in 0 until size()) {
        val key = keyAt(i)
        val item = get(key)
        if (predicate(item)) {
            return item
        }
    }
    return null
}

/**
 * Item.hashCode and getFragment both call this, so a lookup by type and class finds the id stored
 * by instantiateItem; an overflowing product simply wraps.
 */
internal fun <T : Any?> calculateHashBasedOn(itemType: T, fragmentType: KClass<*>): Int {
    return (itemType.hashCode() * HASH_MULTIPLICATOR + fragmentType.hashCode())
}
