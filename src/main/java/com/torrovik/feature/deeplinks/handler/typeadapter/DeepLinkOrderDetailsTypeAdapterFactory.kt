/*
 * Builds a Gson adapter that writes and reads DeepLinkOrderDetails by hand instead of by
 * reflection. The factory answers only for that exact class, and it nests whatever adapter Gson
 * supplies for DeepLinkShop to handle the shop field. Reading collects each known key into a
 * nullable local and skips unknown keys. It then rejects the object unless all four required
 * fields arrived.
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
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model.DeepLinkOrderDetails
import com.torrovik.feature.deeplinks.handler.paramsextractor.ordertracking.model.DeepLinkShop

class DeepLinkOrderDetailsTypeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null tells Gson this factory does not handle the type, so Gson asks the next
        // factory. Raw types are compared exactly, so subclasses are not matched.
        if (DeepLinkOrderDetails::class.java != type.rawType) {
            return null
        }
        val elementType = DeepLinkShop::class.java
        // Fetched once per create call and shared by write and read for the shop field.
        val shopTypeAdapter = gson.getAdapter(elementType)
        return object : TypeAdapter<DeepLinkOrderDetails>() {
            override fun write(out: JsonWriter, value: DeepLinkOrderDetails) {
                out.beginObject()
                out.name(UUID)
                out.value(value.uuid)
                out.name(FIRST_NAME)
                out.value(value.firstName)
                out.name(LOGGED_IN)
                out.value(value.isLoggedIn)
                out.name(EMAIL)
                out.value(value.email)
                out.name(ACCOUNT_PROVIDER)
                out.value(value.accountProvider)
                out.name(REWARD_COUNT)
                out.value(value.rewardCount)
                out.name(SHOP)
                shopTypeAdapter.write(out, value.shop)
                out.endObject()
            }

            override fun read(`in`: JsonReader): DeepLinkOrderDetails {
                `in`.beginObject()
                var uuid: String? = null
                var firstName: String? = null
                var isLoggedIn: Boolean? = null
                var accountProvider: String? = null
                var email: String? = null
                var rewardCount: Int? = null
                var shop: DeepLinkShop? = null

                // Holds the key of the value about to be read. Each pass reads the name first, so
                // the when below dispatches on the current key.
                var nextName: String? = null
                while (`in`.hasNext()) {
                    if (`in`.peek() === JsonToken.NAME) {
                        nextName = `in`.nextName()
                    }
                    when (nextName) {
                        UUID -> {
                            `in`.peek()
                            uuid = `in`.nextString()
                        }
                        ACCOUNT_PROVIDER -> {
                            // Only account_provider and reward_count accept a JSON null. The other
                            // string and boolean branches call nextString or nextBoolean, which
                            // throw IllegalStateException on a null token.
                            accountProvider = if (`in`.peek() === JsonToken.NULL) {
                                `in`.nextNull()
                                null
                            } else {
                                `in`.nextString()
                            }
                        }
                        FIRST_NAME -> {
                            `in`.peek()
                            firstName = `in`.nextString()
                        }
                        LOGGED_IN -> {
                            `in`.peek()
                            isLoggedIn = `in`.nextBoolean()
                        }
                        EMAIL -> {
                            `in`.peek()
                            email = `in`.nextString()
                        }
                        REWARD_COUNT -> {
                            rewardCount = if (`in`.peek() === JsonToken.NULL) {
                                `in`.nextNull()
                                null
                            } else {
                                // nextInt also accepts a quoted number such as "3", but a value
                                // like 3.5 throws NumberFormatException.
                                `in`.nextInt()
                            }
                        }
                        SHOP -> {
                            `in`.peek()
                            shop = shopTypeAdapter.read(`in`)
                        }
                        else -> `in`.skipValue()
                    }
                }
                `in`.endObject()
                // A missing shop, provider or reward count stays null. For example,
                // {"uuid":"a","first_name":"B","logged_in":true,"email":"e","x":[1]} yields an
                // object with those three null, while dropping email throws here. A repeated key
                // keeps its last value.
                if (uuid == null || firstName == null || isLoggedIn == null || email == null) throw JsonSyntaxException(
                    "UUID, firstName, isLoggedIn or email are null for DeepLinkOrderDetails class"
                )
                return DeepLinkOrderDetails(
                    uuid = uuid,
                    firstName = firstName,
                    isLoggedIn = isLoggedIn,
                    accountProvider = accountProvider,
                    rewardCount = rewardCount,
                    email = email,
                    shop = shop
                )
            }
        } as TypeAdapter<T>
    }

    /**
     * These keys match the SerializedName values on the model, so both paths use the same JSON
     * names.
     */
    companion object {
        const val UUID = "uuid"
        const val FIRST_NAME = "first_name"
        const val LOGGED_IN = "logged_in"
        const val EMAIL = "email"
        const val ACCOUNT_PROVIDER = "account_provider"
        const val REWARD_COUNT = "reward_count"
        const val SHOP = "shop"
    }
}
