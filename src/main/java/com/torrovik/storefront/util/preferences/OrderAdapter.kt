/*
 * Persists an Order as a JSON preference string, with Gson doing the full conversion each way. The
 * singleton's lateinit gson must be set through setInstanceGson before serialize or deserialize
 * runs.
 */
package com.torrovik.storefront.util.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.torrovik.storefront.models.Order

class OrderAdapter private constructor() : Preference.Converter<Order> {
    private lateinit var gson: Gson

    companion object {
        @JvmField
        val INSTANCE = OrderAdapter()

        @JvmStatic
        fun setInstanceGson(gson: Gson) {
            INSTANCE.gson = gson
        }
    }

    override fun deserialize(serialized: String): Order {
        return gson.fromJson(serialized, Order::class.java)
    }

    override fun serialize(value: Order): String {
        return gson.toJson(value)
    }
}
