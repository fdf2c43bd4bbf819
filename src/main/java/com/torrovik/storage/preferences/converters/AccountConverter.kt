/*
 * Saves an Android Account as a preference string by writing its name and type into a two-field
 * JSON object with Gson, and rebuilds the Account from that JSON when it is read back.
 */
package com.torrovik.storage.preferences.converters

import android.accounts.Account
import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.JsonObject

class AccountConverter private constructor(
    private val gson: Gson
) : Preference.Converter<Account> {

    override fun deserialize(serialized: String): Account {
        val jsonObject = gson.fromJson(serialized, JsonObject::class.java)
        // Both keys must be present in the stored JSON, because a missing member comes back as
        // null and reading it as a string then fails.
        return Account(jsonObject[KEY_NAME].asString, jsonObject[KEY_TYPE].asString)
    }

    override fun serialize(value: Account): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty(KEY_NAME, value.name)
        jsonObject.addProperty(KEY_TYPE, value.type)
        return gson.toJson(jsonObject)
    }

    companion object {
        private const val KEY_NAME = "_name"
        private const val KEY_TYPE = "_type"

        fun getInstance(gson: Gson): AccountConverter {
            return AccountConverter(gson)
        }
    }
}
