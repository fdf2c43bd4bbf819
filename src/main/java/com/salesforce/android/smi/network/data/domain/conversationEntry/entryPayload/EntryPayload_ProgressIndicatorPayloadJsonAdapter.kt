/*
 * Converts the progress-indicator entry payload between JSON and
 * EntryPayload.ProgressIndicatorPayload. The constructor gets one adapter per field type from the
 * given Moshi, and fromJson and toJson hand each value to those adapters, using the key names held
 * in options. fromJson collects each field in a local first. It then builds the payload from the
 * two required fields and assigns the entry type afterwards.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators.ProgressIndicator
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_ProgressIndicatorPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.ProgressIndicatorPayload>() {

    /**
     * selectName returns the index of a name in this list, and fromJson's when branches match on
     * those indices, so reordering these names means changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "progressIndicator", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val progressIndicatorAdapter: JsonAdapter<ProgressIndicator> =
            moshi.adapter(ProgressIndicator::class.java, emptySet(), "progressIndicator")

    /**
     * The JSON key is entryType, but serializableEntryType is the property name given here and
     * reported in null errors.
     */
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

    /**
     * Capacity 59 is the exact length: 21 for the prefix, 37 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("EntryPayload.ProgressIndicatorPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): EntryPayload.ProgressIndicatorPayload {
        var id: String? = null
        var progressIndicator: ProgressIndicator? = null
        var entryType: ConversationEntryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any known
            // key throws instead of being stored.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> progressIndicator = progressIndicatorAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progressIndicator", "progressIndicator", reader)
                2 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serializableEntryType", "entryType", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = EntryPayload.ProgressIndicatorPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                progressIndicator = progressIndicator ?: throw Util.missingProperty("progressIndicator", "progressIndicator", reader))
        
        // entryType is not a constructor argument, so when the key is absent the payload keeps the
        // value it was built with.
        result.serializableEntryType = entryType ?: result.serializableEntryType
        
        return result
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.ProgressIndicatorPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("progressIndicator")
        progressIndicatorAdapter.toJson(writer, value_.progressIndicator)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
        writer.endObject()
    }
}
