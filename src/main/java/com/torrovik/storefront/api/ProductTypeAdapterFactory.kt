package com.torrovik.storefront.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.torrovik.remote.models.product.Product

/**
 * Lets Gson read a menu [Product] whose product types carry their own add-ons: one Product is
 * built per type, with that type and its add-ons, and the first one is returned with the others as
 * its similar products and their types appended to its own, as the consumer menu mapper does.
 * A product whose types carry no add-ons is read as it is. Writing is left to Gson's own adapter.
 */
class ProductTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != Product::class.java) {
            return null
        }

        // The delegate skips this factory, so the per-type copies are not split again.
        @Suppress("UNCHECKED_CAST")
        val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<Product>

        val adapter = object : TypeAdapter<Product>() {
            override fun write(out: JsonWriter, value: Product?) {
                delegate.write(out, value)
            }

            override fun read(`in`: JsonReader): Product? {
                val tree = JsonParser.parseReader(`in`)
                if (!tree.isJsonObject) {
                    return delegate.fromJsonTree(tree)
                }
                val json = tree.asJsonObject
                val productTypes = json.get(KEY_PRODUCT_TYPES)?.takeIf { it.isJsonArray }?.asJsonArray
                if (productTypes == null ||
                    productTypes.none { it.isJsonObject && it.asJsonObject.has(KEY_ADDONS) }
                ) {
                    return delegate.fromJsonTree(json)
                }

                val productsForTypes = productTypes.map { productType ->
                    val copy = json.deepCopy()
                    copy.add(KEY_PRODUCT_TYPES, JsonArray().apply { add(productType) })
                    productType.takeIf { it.isJsonObject }?.asJsonObject?.get(KEY_ADDONS)?.let {
                        copy.add(KEY_ADDONS, it)
                    }
                    delegate.fromJsonTree(copy)
                }

                val resultProduct = productsForTypes[0]
                productsForTypes.drop(1).forEach {
                    resultProduct.similarProducts += it
                    resultProduct.productTypes += it.productTypes
                }
                return resultProduct
            }
        }

        @Suppress("UNCHECKED_CAST")
        return adapter as TypeAdapter<T>
    }

    private companion object {
        const val KEY_PRODUCT_TYPES = "product_types"
        const val KEY_ADDONS = "addons"
    }
}
