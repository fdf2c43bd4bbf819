package com.torrovik.storage.preferences.converters

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.torrovik.remote.models.order.Order

/**
 * Stores an Order as its Gson JSON so that it fits a string preference.
 */
class OrderAdapter private constructor(
    private val gson: Gson
) : Preference.Converter<Order> {

    override fun deserialize(serialized: String): Order {
        return gson.fromJson(serialized, Order::class.java)
    }

    override fun serialize(value: Order): String {
        return gson.toJson(value)
    }

    companion object {
        fun getInstance(gson: Gson): OrderAdapter {
            return OrderAdapter(gson)
        }
    }
}
