package com.salesforce.android.smi.database.room.converters

import androidx.room.TypeConverter
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

/**
 * Converter for [ConversationEntryStatus].
 */
object ConversationEntryStatusConverter {

    /**
     * Return the raw value Int of the given [status].
     */
    @TypeConverter
    @JvmStatic
    fun statusToInt(status: ConversationEntryStatus): Int = status.value

    /**
     * Map the value to its matching [ConversationEntryStatus] value.
     */
    @TypeConverter
    @JvmStatic
    fun intToStatus(value: Int): ConversationEntryStatus = ConversationEntryStatus.fromValue(value)
}
