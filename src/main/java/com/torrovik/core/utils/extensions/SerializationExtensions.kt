/*
 * Gson helpers: fromJson passes the erased class, so generic targets such as List<Item> need
 * fromJsonWithTypeToken, whose anonymous TypeToken keeps the full type.
 */
package com.torrovik.core.utils.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.fromJson(gson: Gson): T =
    gson.fromJson(this, T::class.java)

inline fun <reified T> String.fromJsonWithTypeToken(gson: Gson): T =
    gson.fromJson(this, object : TypeToken<T>() {}.type)

fun <T> T.toJson(gson: Gson): String = gson.toJson(this)
