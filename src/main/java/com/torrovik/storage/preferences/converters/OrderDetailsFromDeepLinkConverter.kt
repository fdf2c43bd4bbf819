/*
 * Puts the details in a wrapper whose _type field names the subtype and whose _details field holds
 * their JSON, since that JSON alone would not say which ViewOrderDetails class to rebuild. Both
 * methods must agree on these keys and tags.
 */
package com.torrovik.storage.preferences.converters

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.order.ViewOrderDetails

/**
 * Stores the order details that a post-order deep link carried, as JSON tagged with the subtype
 * (guest or registered); an absent value is stored as an empty string.
 */
class OrderDetailsFromDeepLinkConverter private constructor(
    private val gson: Gson
) : Preference.Converter<Optional<ViewOrderDetails>> {

    override fun deserialize(serialized: String): Optional<ViewOrderDetails> {
        // Whitespace-only text also counts as absent.
        if (serialized.isBlank()) {
            return Optional.absent()
        }
        val jsonObject = gson.fromJson(serialized, JsonObject::class.java)
        // Anything but registered, including a missing _type, decodes as Guest: a _type of
        // registered gives Registered, while a wrapper with only _details gives Guest.
        val type = when (jsonObject[KEY_TYPE]?.asString) {
            TYPE_REGISTERED -> ViewOrderDetails.Registered::class.java
            else -> ViewOrderDetails.Guest::class.java
        }
        return Optional.of(gson.fromJson(jsonObject[KEY_DETAILS], type))
    }

    override fun serialize(value: Optional<ViewOrderDetails>): String {
        val details = value.orNull() ?: return ""
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            KEY_TYPE,
            if (details is ViewOrderDetails.Registered) TYPE_REGISTERED else TYPE_GUEST
        )
        // toJsonTree uses the runtime class, so the subtype's own fields are kept.
        jsonObject.add(KEY_DETAILS, gson.toJsonTree(details))
        return gson.toJson(jsonObject)
    }

    companion object {
        /**
         * These strings are stored on disk: renaming registered would make earlier Registered
         * entries decode as Guest.
         */
        private const val KEY_TYPE = "_type"
        private const val KEY_DETAILS = "_details"
        private const val TYPE_GUEST = "guest"
        private const val TYPE_REGISTERED = "registered"

        fun getInstance(gson: Gson): OrderDetailsFromDeepLinkConverter {
            return OrderDetailsFromDeepLinkConverter(gson)
        }
    }
}
