/*
 * Stores a list of string-keyed maps as one JSON array string and reads it back, using a single
 * Moshi adapter built once for the object. Neither direction throws: a failure is logged as a
 * warning and becomes an empty list or "[]".
 */
package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.ParameterizedType
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Converter for [ConversationEntry.experiences] property.
 */
object ExperienceTypeConverter {
    private val logger = Logger.getLogger("MapListConverter")
    private const val TAG = "MapListConverter"

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
    /**
     * The full generic type is spelled out because type arguments are erased at runtime, and Moshi
     * needs it to pick adapters for the nested maps.
     */
    private val mapListType: ParameterizedType = Types.newParameterizedType(
        List::class.java,
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    private val adapter: JsonAdapter<List<Map<String, Any>>> = moshi.adapter(mapListType)

    /**
     * Use Moshi to convert Json into [ConversationEntry.experiences].
     */
    @TypeConverter
    @JvmStatic
    fun stringToMaps(data: String?): List<Map<String, Any>> {
        return try {
            // Null or empty text returns an empty list without parsing.
            if (data.isNullOrEmpty()) {
                emptyList()
            } else {
                // fromJson gives null for the JSON literal null, which is also mapped to an empty
                // list.
                adapter.fromJson(data) ?: emptyList()
            }
        } catch (e: Exception) {
            // Malformed JSON or a non-array value ends here, so a bad stored value reads as no
            // experiences.
            logger.log(Level.WARNING, "Error converting string to maps", e)
            emptyList()
        }
    }

    /**
     * Use Moshi to convert [ConversationEntry.experiences] into Json for storage.
     */
    @TypeConverter
    @JvmStatic
    fun mapsToString(values: List<Map<String, Any>>?): String {
        return try {
            // Null and empty input both store "[]", which reads back as an empty list.
            if (values.isNullOrEmpty()) "[]" else adapter.toJson(values) ?: "[]"
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Error converting maps to string", e)
            "[]"
        }
    }
}
