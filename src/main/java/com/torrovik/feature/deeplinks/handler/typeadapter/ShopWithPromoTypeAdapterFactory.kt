/*
 * Lets Gson read and write ShopWithPromo as a JSON object with the keys promo_code and shop,
 * handing the nested shop to whatever adapter Gson holds for Shop. create builds an adapter only
 * for ShopWithPromo. write always emits promo_code first and shop second, while read accepts the
 * keys in any order, skips unknown keys and fails unless both keys were read.
 */
package com.torrovik.feature.deeplinks.handler.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.Shop
import com.torrovik.feature.deeplinks.handler.paramsextractor.menu.model.ShopWithPromo
import java.io.IOException

class ShopWithPromoTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson this factory does not handle the type, so Gson asks its other
        // factories.
        if (type.rawType != ShopWithPromo::class.java) {
            return null
        }

        // Looked up once per create call and shared by write and read, so a Shop keeps whatever
        // serialization Gson is configured with.
        val shopTypeAdapter = gson.getAdapter(Shop::class.java)

        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<ShopWithPromo>() {
            @Throws(IOException::class)
            override fun write(writer: JsonWriter, value: ShopWithPromo) {
                writer.beginObject()

                writer.name(PROMO_CODE)
                writer.value(value.promoCode)

                writer.name(SHOP)
                shopTypeAdapter.write(writer, value.shop)

                writer.endObject()
            }

            @Throws(IOException::class)
            override fun read(reader: JsonReader): ShopWithPromo {
                reader.beginObject()
                var promoCode: String? = null
                var shop: Shop? = null
                var nextName: String? = null
                while (reader.hasNext()) {
                    if (reader.peek() == JsonToken.NAME) {
                        nextName = reader.nextName()
                    }
                    // nextName holds the last key read. Each branch consumes exactly one value, so
                    // the next pass of the loop finds a NAME token again.
                    if (nextName == PROMO_CODE) {
                        reader.peek()
                        promoCode = reader.nextString()
                        continue
                    } else if (nextName == SHOP) {
                        reader.peek()
                        shop = shopTypeAdapter.read(reader)
                        continue
                    } else {
                        // An unknown key such as "extra": 1 is dropped together with its whole
                        // value, nested objects included.
                        reader.skipValue()
                    }
                }
                reader.endObject()

                // If a key appears twice, the later value wins. If either key is missing, for
                // example when only promo_code was sent, read throws the exception below.
                if (promoCode != null && shop != null) {
                    return ShopWithPromo(
                        shop = shop,
                        promoCode = promoCode
                    )
                } else {
                    throw JsonSyntaxException("Shop or promoCode are null for ShopWithPromo class")
                }
            }
        } as TypeAdapter<T>
    }

    companion object {
        const val PROMO_CODE = "promo_code"
        const val SHOP = "shop"
    }
}
