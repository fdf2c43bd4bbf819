/*
 * Lets Room store a PreChatErrorType column as the constant's name and read that name back into
 * the enum.
 */
package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * Converter for [PreChatErrorType], stored by name.
 */
object PreChatErrorTypeConverter {

    /**
     * Writes the constant's name, so the stored text follows the enum's declared names.
     */
    @TypeConverter
    @JvmStatic
    fun statusToString(status: PreChatErrorType): String = status.name

    /**
     * valueOf throws IllegalArgumentException for stored text that matches no constant, so
     * renaming a constant breaks reading older rows.
     */
    @TypeConverter
    @JvmStatic
    fun stringToStatus(value: String): PreChatErrorType = PreChatErrorType.valueOf(value)
}
