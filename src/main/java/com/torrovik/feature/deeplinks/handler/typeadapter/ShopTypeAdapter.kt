/*
 * Reads and writes Shop by hand: id and name are required, while logo_url may be missing or null.
 * Unknown keys are skipped.
 */
package com.torrovik.feature.deeplinks.handler.typeadapter

import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.Shop

class ShopTypeAdapter : TypeAdapter<Shop>() {
    /**
     * Writes the three keys in a fixed order: id, logo_url, name.
     */
    override fun write(out: JsonWriter, value: Shop) {
        out.beginObject()
        out.name(ID)
        out.value(value.id)
        out.name(LOGO)
        out.value(value.logo)
        out.name(NAME)
        out.value(value.name)
        out.endObject()
    }

    override fun read(`in`: JsonReader): Shop {
        `in`.beginObject()
        var id: Int? = null
        var name: String? = null
        var logo: String? = null

        var nextName: String? = null
        while (`in`.hasNext()) {
            if (`in`.peek() === JsonToken.NAME) {
                nextName = `in`.nextName()
            }
            if (nextName == NAME) {
                `in`.peek()
                name = `in`.nextString()
            } else if (nextName == LOGO) {
                // Only the logo accepts JSON null. A null name makes nextString throw
                // IllegalStateException.
                logo = if (`in`.peek() === JsonToken.NULL) {
                    `in`.nextNull()
                    null
                } else {
                    `in`.nextString()
                }
            } else if (nextName == ID) {
                `in`.peek()
                // nextInt rejects fractional or out-of-range ids with NumberFormatException.
                id = `in`.nextInt()
            } else {
                `in`.skipValue()
            }
        }
        `in`.endObject()
        // For example, {"id":7,"name":"A"} gives a Shop with a null logo, while {"name":"A"}
        // throws here.
        if (name == null || id == null) throw JsonSyntaxException("Name or id fields are null for Shop class")
        return Shop(id = id, name = name, logo = logo)
    }

    companion object {
        /**
         * The logo travels under the key logo_url, not logo.
         */
        const val ID = "id"
        const val LOGO = "logo_url"
        const val NAME = "name"
    }
}
