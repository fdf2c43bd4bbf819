/*
 * Stores a list of option items as one JSON text column for Room, with one converter for each
 * direction, both using the same Moshi adapter.
 */
package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Converter for a list of option items, stored as json.
 */
object OptionItemListConverter {
    /**
     * The reflection adapter factory lets Moshi read Kotlin classes, including their constructor
     * default values and nullability.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * The parameterized type keeps the element type, so elements are read as DatabaseOptionItem
     * instead of plain maps.
     */
    private val optionItemListAdapter: JsonAdapter<List<DatabaseOptionItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DatabaseOptionItem::class.java))

    /**
     * A JSON null reads as an empty list.
     */
    @TypeConverter
    @JvmStatic
    fun stringToOptionItemList(data: String): List<DatabaseOptionItem> =
        optionItemListAdapter.fromJson(data) ?: emptyList()

    /**
     * An empty list is written as "[]".
     */
    @TypeConverter
    @JvmStatic
    fun optionItemListToString(list: List<DatabaseOptionItem>): String = optionItemListAdapter.toJson(list)
}
