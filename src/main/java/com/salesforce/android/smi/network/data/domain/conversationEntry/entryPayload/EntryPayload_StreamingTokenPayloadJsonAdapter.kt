/*
 * Converts a streaming-token payload to and from a JSON object with three keys: "id",
 * "streamingToken" and "entryType". Both directions delegate each value to an adapter resolved
 * once from Moshi. fromJson collects the fields, builds the payload from id and streamingToken,
 * and then sets the entry type on the result.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_StreamingTokenPayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<EntryPayload.StreamingTokenPayload>() {
    /**
     * The key order sets the indexes 0 to 2 that fromJson switches on, and "entryType" fills the
     * serializableEntryType property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "streamingToken",
            "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val streamingTokenAdapter: JsonAdapter<StreamingToken> =
            moshi.adapter<StreamingToken>(StreamingToken::class.java, emptySet(),
                    "streamingToken")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter<ConversationEntryType>(ConversationEntryType::class.java, emptySet(),
                    "serializableEntryType")

    /**
     * Writes the three keys in fixed order, taking the entry type from serializableEntryType.
     */
    override fun toJson(writer: JsonWriter, value: EntryPayload.StreamingTokenPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("streamingToken")
        streamingTokenAdapter.toJson(writer, value.streamingToken)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value.serializableEntryType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 56 fits the prefix, the 34-character class name and the closing
        // parenthesis.
        return StringBuilder(56).append("GeneratedJsonAdapter(")
                .append("EntryPayload.StreamingTokenPayload").append(')').toString()
    }

    @Suppress("Unused")
    override fun fromJson(reader: JsonReader): EntryPayload.StreamingTokenPayload {
        // Each field stays null until its key is read, so null after the loop means the key was
        // absent.
        reader.beginObject()
        var id: String? = null
        var streamingToken: StreamingToken? = null
        var serializableEntryType: ConversationEntryType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any of the three keys throws at once, and a
                    // repeated key overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    streamingToken = streamingTokenAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("streamingToken", "streamingToken", reader)
                }

                2 -> {
                    serializableEntryType = conversationEntryTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serializableEntryType", "entryType",
                                    reader)
                }

                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no mask here, so the primary constructor is called directly with the two
        // required values. Either one missing throws missingProperty.
        return EntryPayload.StreamingTokenPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                streamingToken = streamingToken
                        ?: throw Util.missingProperty("streamingToken", "streamingToken", reader)
        ).apply {
            // The entry type is assigned after construction. If "entryType" was absent, the
            // object's own value is kept.
            this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
        }
    }
}
