/*
 * Stores one LastOrder in SharedPreferences as a string under a single fixed key, using
 * OrderConverter to turn it into text and back.
 */
package com.torrovik.feature.orders.data.cache

import android.content.SharedPreferences

import com.torrovik.feature.orders.domain.models.LastOrder
import com.torrovik.storage.local.caches.Cache

internal class LastOrderCache(
    private val sharedPreferences: SharedPreferences,
    private val orderConverter: OrderConverter
) : Cache<LastOrder> {

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background,
     * replacing any earlier value.
     */
    override fun put(item: LastOrder) {
        sharedPreferences.edit()
            .putString(KEY, orderConverter.serialize(item))
            .apply()
    }

    /**
     * Returns null when the key is absent; any parsing exception from the converter is not caught
     * here.
     */
    override fun get(): LastOrder? =
        sharedPreferences.getString(KEY, null)?.let { serializedOrder ->
            orderConverter.deserialize(serialized = serializedOrder)
        }

    override fun clear() {
        sharedPreferences.edit()
            .remove(KEY)
            .apply()
    }

    companion object {
        /**
         * get reads only this key, so values stored under any other key are ignored.
         */
        private const val KEY = "key_last_order_v2"
    }
}
