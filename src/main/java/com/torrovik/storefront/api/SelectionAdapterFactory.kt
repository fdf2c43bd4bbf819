package com.torrovik.storefront.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.torrovik.remote.models.product.Selection

/**
 * Lets Gson read a menu [Selection] with its side: a selection whose JSON sets none of the side
 * flags gets one from its add-on's name (first half, second half, whole pizza, else standard), as
 * the consumer menu mapper does. Writing is left to Gson's own adapter.
 */
class SelectionAdapterFactory : TypeAdapterFactory {

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != Selection::class.java) {
            return null
        }

        // The delegate skips this factory, so reading the halves goes back through this adapter.
        @Suppress("UNCHECKED_CAST")
        val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<Selection>

        val adapter = object : TypeAdapter<Selection>() {
            override fun write(out: JsonWriter, value: Selection?) {
                delegate.write(out, value)
            }

            override fun read(`in`: JsonReader): Selection? {
                val selection = delegate.read(`in`) ?: return null
                if (!selection.isStandard && !selection.isWhole && !selection.isLeft && !selection.isRight) {
                    when (selection.addonName) {
                        Selection.LEFT_HALF_PIZZA_ADDON_NAME -> selection.isLeft = true
                        Selection.RIGHT_HALF_PIZZA_ADDON_NAME -> selection.isRight = true
                        Selection.WHOLE_PIZZA_ADDON_NAME -> selection.isWhole = true
                        else -> selection.isStandard = true
                    }
                }
                return selection
            }
        }

        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>
    }
}
