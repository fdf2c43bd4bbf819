/*
 * Parcels a Map with PaperParcel by writing the entry count, then each key followed by its value
 * through the two given adapters; reading follows the same order.
 */
package com.torrovik.storefront.models.parcel

import android.os.Parcel
import paperparcel.TypeAdapter

class KotlinMapAdapter<K, V>(
    private val keyAdapter: TypeAdapter<K>,
    private val valueAdapter: TypeAdapter<V>,
) : TypeAdapter<Map<K, @JvmSuppressWildcards V>> {
    override fun readFromParcel(source: Parcel): Map<K, V> {
        val size = source.readInt()

        // Rebuilds into a LinkedHashMap so entries keep their written order; a repeated key keeps
        // its last value.
        val map = LinkedHashMap<K, V>(size)
        for (i in 0 until size) {
            val key = keyAdapter.readFromParcel(source)
            val value = valueAdapter.readFromParcel(source)
            map[key] = value
        }

        return map
    }

    override fun writeToParcel(value: Map<K, V>, dest: Parcel, flags: Int) {
        val size = value.size
        dest.writeInt(size)
        for ((k, v) in value) {
            keyAdapter.writeToParcel(k, dest, flags)
            valueAdapter.writeToParcel(v, dest, flags)
        }
    }
}
