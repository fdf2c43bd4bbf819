/*
 * Base for ObservableOnSubscribe sources that serve JSON from the app's assets instead of the
 * network. Subclasses implement subscribe and call the parse helpers, which read the named asset
 * as text and deserialize it with Gson.
 */
package com.torrovik.storefront.util.subscribers

import android.content.Context

import com.google.gson.Gson

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.IOException
import java.lang.reflect.Type

abstract class DefaultObservableOnSubscribe<T>(
    val context: Context,
    val gson: Gson
) : ObservableOnSubscribe<T> {

    abstract override fun subscribe(emitter: ObservableEmitter<T>)

    /**
     * Reads and parses on the subscribing thread. Gson builds whatever the Type describes, and the
     * result is not checked against T.
     */
    protected fun parseSuccessFromRawResource(
        jsonFileName: String,
        listType: Type
    ): T {
        val json = getMockJsonFromAssetsMockApi(context, jsonFileName)
        return gson.fromJson(json, listType)
    }

    /**
     * Same steps as the success helper; only the name differs, marking intent at the call site.
     */
    protected fun parseErrorResponseFromRawResource(
        jsonFileName: String,
        listType: Type
    ): T {
        val json = getMockJsonFromAssetsMockApi(context, jsonFileName)
        return gson.fromJson(json, listType)
    }

    /**
     * Any failure to open the asset is rethrown as a plain IOException. use closes the reader
     * after reading, even if reading throws.
     */
    @Throws(IOException::class)
    private fun getMockJsonFromAssetsMockApi(context: Context, jsonFileName: String): String {
        val stream = try {
            context.assets.open(jsonFileName)
        } catch (ioException: IOException) {
            throw IOException()
        }
        return stream
            .bufferedReader()
            .use { it.readText() }
    }
}
