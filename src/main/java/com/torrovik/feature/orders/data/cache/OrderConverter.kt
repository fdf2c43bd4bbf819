/*
 * Converts LastOrder to and from JSON text with Gson, so it can be stored as a string.
 */
package com.torrovik.feature.orders.data.cache

import com.google.gson.Gson
import com.torrovik.feature.orders.domain.models.LastOrder

internal class OrderConverter(private val gson: Gson) {

    fun deserialize(serialized: String): LastOrder = gson.fromJson(serialized, LastOrder::class.java)

    fun serialize(value: LastOrder): String = gson.toJson(value)
}
