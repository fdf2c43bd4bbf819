/*
 * Builds a Gson adapter for OrderConfirmationData that hands both parts to other adapters. The
 * shop goes to whichever adapter Gson holds for Shop, and the details go to the one for
 * DeepLinkOrderDetails, such as the factory above when it is registered. Reading skips unknown
 * keys and fails unless both parts are present.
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
import com.torrovik.feature.deeplinks.handler.paramsextractor.orderconfirmation.model.OrderConfirmationData
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model.DeepLinkOrderDetails

class OrderConfirmationDataTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Any other type falls through to the next factory because this returns null.
        if (OrderConfirmationData::class.java != type.rawType) {
            return null
        }
        val detailsElementType = DeepLinkOrderDetails::class.java
        // Both delegates are resolved once here and reused by write and read.
        val detailsTypeAdapter = gson.getAdapter(detailsElementType)
        val shopElementType = Shop::class.java
        val shopTypeAdapter = gson.getAdapter(shopElementType)
        return object : TypeAdapter<OrderConfirmationData>() {
            override fun write(out: JsonWriter, value: OrderConfirmationData) {
                out.beginObject()
                out.name(SHOP)
                shopTypeAdapter.write(out, value.shop)
                out.name(DETAILS)
                detailsTypeAdapter.write(out, value.details)
                out.endObject()
            }

            override fun read(`in`: JsonReader): OrderConfirmationData {
                `in`.beginObject()
                var shop: Shop? = null
                var details: DeepLinkOrderDetails? = null
                var nextName: String? = null
                while (`in`.hasNext()) {
                    if (`in`.peek() === JsonToken.NAME) {
                        nextName = `in`.nextName()
                    }
                    // Each key is compared against the two known names. The delegate adapter
                    // consumes the whole nested object, which leaves the reader at the next key.
                    if (nextName == DETAILS) {
                        `in`.peek()
                        details = detailsTypeAdapter.read(`in`)
                    } else if (nextName == SHOP) {
                        `in`.peek()
                        shop = shopTypeAdapter.read(`in`)
                    } else {
                        `in`.skipValue()
                    }
                }
                `in`.endObject()
                // A body holding only order_details, or only shop, is rejected. An exception a
                // delegate throws on a malformed part is not caught and passes up unchanged.
                if (shop == null || details == null) throw JsonSyntaxException("Shop or details are null for OrderConfirmationData class")
                return OrderConfirmationData(shop = shop, details = details)
            }
        } as TypeAdapter<T>
    }

    companion object {
        const val SHOP = "shop"
        /**
         * The JSON key is order_details even though the property is named details.
         */
        const val DETAILS = "order_details"
    }
}
