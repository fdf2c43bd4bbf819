package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Converter for a map of String to String
 */
object MapConverter {
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    /**
     * Both keys and values must be strings. A JSON null reads as an empty map, but malformed JSON
     * throws because nothing here catches it.
     */
    private val mapOfStringsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java))

    /**
     * Use Moshi to convert json to [Map].
     */
    @TypeConverter
    @JvmStatic
    fun stringToMap(data: String): Map<String, String> = mapOfStringsAdapter.fromJson(data) ?: emptyMap()

    /**
     * Use Moshi to convert a [Map] into json for storing.
     */
    @TypeConverter
    @JvmStatic
    fun mapToString(map: Map<String, String>): String = mapOfStringsAdapter.toJson(map)
}
