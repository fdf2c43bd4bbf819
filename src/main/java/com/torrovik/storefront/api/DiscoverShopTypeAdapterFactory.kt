package com.torrovik.storefront.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.torrovik.remote.models.shop.discover.DiscoverShop

// Customise Gson deserialization of Shop resource objects: the "attributes" object
// is unwrapped and given the outer "id" and "type" before the default adapter reads it
class DiscoverShopTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Returning null lets Gson try the next factory for every other type.
     */
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        if (rawType != DiscoverShop::class.java) {
            return null
        }

        // The delegate skips this factory, so reading through it cannot recurse back here.
        val delegate = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<T>() {
            // The shape written is the flat one, with no "attributes" wrapper, so reading it back
            // skips unwrapping.
            override fun write(out: JsonWriter, value: T?) {
                delegate?.write(out, value)
            }

            override fun read(input: JsonReader): T {
                // The whole value is read into a tree first so it can be reshaped before binding.
                var element = elementAdapter.read(input)

                if (element != null && element.isJsonObject) {
                    val jsonObj = element.asJsonObject
                    // If raw element DOES NOT have "attributes" field,
                    // it means it's already been deserialized properly previously
                    if (jsonObj != null && jsonObj.has(ATTRIBUTES)) {
                        element = jsonObj[ATTRIBUTES]

                        // If the outer object has no id or type, JsonObject.add stores JsonNull.
                        // This throws if "attributes" is not an object.
                        element.asJsonObject.add(ID, jsonObj[ID])
                        element.asJsonObject.add(TYPE, jsonObj[TYPE])
                    }
                }

                return delegate.fromJsonTree(element)
            }
        }
    }

    companion object {
        const val ATTRIBUTES = "attributes"
        const val ID = "id"
        const val TYPE = "type"
    }
}
