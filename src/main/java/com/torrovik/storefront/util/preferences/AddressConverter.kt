/*
 * Stores an Address as a JSON preference string by handing it straight to Gson in both directions.
 * setInstanceGson must run before INSTANCE is used, since the lateinit gson field throws if read
 * unset.
 */
package com.torrovik.storefront.util.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.torrovik.remote.models.address.Address

class AddressConverter private constructor() : Preference.Converter<Address> {
    private lateinit var gson: Gson

    companion object {
        @JvmField
        val INSTANCE = AddressConverter()

        @JvmStatic
        fun setInstanceGson(gson: Gson) {
            INSTANCE.gson = gson
        }
    }

    override fun deserialize(serialized: String): Address {
        return gson.fromJson(serialized, Address::class.java)
    }

    override fun serialize(value: Address): String {
        return gson.toJson(value)
    }
}
