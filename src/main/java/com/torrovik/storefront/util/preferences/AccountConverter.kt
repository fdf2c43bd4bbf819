/*
 * Converts an android Account to and from a JSON object holding its name under _name and its type
 * under _type, so it fits in one preference string. The shared INSTANCE must get setInstanceGson
 * before any serialize or deserialize call, because the lateinit gson field throws on first access
 * otherwise.
 */
package com.torrovik.storefront.util.preferences

import android.accounts.Account
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.JsonObject

class AccountConverter private constructor() : Preference.Converter<Account> {

    private lateinit var gson: Gson // Will be set via setInstanceGson

    companion object {
        private val KEY_NAME = "_name"
        private val KEY_TYPE = "_type"

        @JvmField
        val INSTANCE = AccountConverter()

        @JvmStatic
        fun setInstanceGson(gson: Gson) {
            INSTANCE.gson = gson
        }

        @JvmStatic
        fun upgradePreference(preferences: SharedPreferences, key: String) {
            // Reads the separate name and type strings stored under the key plus each suffix, for
            // example "acct_name" and "acct_type" for key "acct", with "-" for any missing entry.
            // It then writes them back as one JSON string under the bare key, and commit() writes
            // synchronously.
            val account = Account(
                    preferences.getString(key + KEY_NAME, "-")!!,
                    preferences.getString(key + KEY_TYPE, "-")!!
            )

            preferences.edit().putString(key, INSTANCE.serialize(account)).commit()
        }
    }

    override fun deserialize(serialized: String): Account {
        val `object` = gson.fromJson(serialized, JsonObject::class.java)
        return Account(
                `object`[KEY_NAME].asString,
                `object`[KEY_TYPE].asString
        )
    }

    override fun serialize(value: Account): String {
        val `object` = JsonObject()
        `object`.addProperty(KEY_NAME, value.name)
        `object`.addProperty(KEY_TYPE, value.type)
        return gson.toJson(`object`)
    }
}
