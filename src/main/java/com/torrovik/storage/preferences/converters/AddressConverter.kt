package com.torrovik.storage.preferences.converters

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.torrovik.remote.models.address.Address

/**
 * Stores an Address as its Gson JSON so that it fits a string preference.
 */
class AddressConverter private constructor(
    private val gson: Gson
) : Preference.Converter<Address> {

    override fun deserialize(serialized: String): Address {
        return gson.fromJson(serialized, Address::class.java)
    }

    override fun serialize(value: Address): String {
        return gson.toJson(value)
    }

    companion object {
        fun getInstance(gson: Gson): AddressConverter {
            return AddressConverter(gson)
        }
    }
}
