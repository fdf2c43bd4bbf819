package com.torrovik.storefront.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.torrovik.remote.models.category.Category

/**
 * Lets Gson read a menu [Category] into its non-null Kotlin fields: a null or missing product or
 * availability list reads as empty, and an availability without its day or times is left out.
 * Writing is left to Gson's own adapter.
 */
class CategoryAdapterFactory : TypeAdapterFactory {

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != Category::class.java) {
            return null
        }

        @Suppress("UNCHECKED_CAST")
        val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<Category>

        val adapter = object : TypeAdapter<Category>() {
            override fun write(out: JsonWriter, value: Category?) {
                delegate.write(out, value)
            }

            @Suppress("SENSELESS_COMPARISON", "USELESS_ELVIS")
            override fun read(`in`: JsonReader): Category? {
                val category = delegate.read(`in`) ?: return null
                // Gson fills fields by reflection, so the declared non-null lists may still hold null.
                return category.copy(
                    products = (category.products ?: emptyList()).filterNotNull(),
                    availabilities = (category.availabilities ?: emptyList()).filter {
                        it != null && it.dayOfWeek != null && it.startTime != null && it.endTime != null
                    }
                )
            }
        }

        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>
    }
}
