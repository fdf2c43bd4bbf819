package com.torrovik.core.utils.di

import com.google.gson.Gson
import kotlinx.serialization.json.Json
import retrofit2.Retrofit

/**
 * Builds a Retrofit for a base URL, with Gson or with kotlinx.serialization bodies.
 */
interface RetrofitFactory {
    fun create(baseUrl: String, gson: Gson): Retrofit

    fun create(baseUrl: String, json: Json): Retrofit
}
