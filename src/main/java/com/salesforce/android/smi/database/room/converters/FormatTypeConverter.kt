package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.ChoicesFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat.FormFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.FormResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.StaticContentFormatType

/**
 * Converter for [MessageFormat.FormatType].
 */
object FormatTypeConverter {

    /**
     * Serializes [MessageFormat.FormatType] to raw String.
     *
     * @param[type] [MessageFormat.FormatType] object
     * @return [String] serialized object
     */
    @TypeConverter
    @JvmStatic
    fun typeToString(
        type: MessageFormat.FormatType,
    ): String = when (type) {
        is ChoicesFormatType -> type.scopedName
        is ChoicesResponseFormatType -> type.scopedName
        is StaticContentFormatType -> type.scopedName
        is FormFormatType -> type.scopedName
        is FormResponseFormatType -> type.scopedName
    }

    /**
     * Deserializes raw String to [MessageFormat.FormatType].
     *
     * @param[value] [String] serialized object
     * @return [MessageFormat.FormatType] object
     */
    @TypeConverter
    @JvmStatic
    fun stringToType(
        value: String,
    ): MessageFormat.FormatType = StaticContentFormatType
        .values()
        .find { it.scopedName == value }
        ?: ChoicesFormatType.values().find { it.scopedName == value }
        ?: ChoicesResponseFormatType.values().find { it.scopedName == value }
        ?: FormFormatType.values().find { it.scopedName == value }
        ?: FormResponseFormatType.values().find { it.scopedName == value }
        ?: StaticContentFormatType.Text
}
