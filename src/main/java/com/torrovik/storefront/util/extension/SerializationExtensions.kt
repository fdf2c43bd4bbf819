/*
 * Gson helpers. fromJson passes the erased class, so generic targets such as lists need
 * fromJsonWithTypeToken, whose anonymous TypeToken keeps the full type.
 */
package com.torrovik.storefront.util.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.fromJson(gson: Gson): T {
    return gson.fromJson(this, T::class.java)
}

inline fun <reified T> String.fromJsonWithTypeToken(gson: Gson): T {
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}

inline fun <reified T> T.toJson(gson: Gson): String {
    return gson.toJson(this)
}
