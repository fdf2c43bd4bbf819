/*
 * Converts queue-position entry payloads between JSON and EntryPayload.QueuePositionPayload. It
 * follows the same read-then-build pattern as the other payload adapters. The five JSON keys are
 * read into nullable locals, which are matched by their index in options. The four constructor
 * fields are required and may not be null. The entry type is applied after construction, and
 * toJson writes all five keys back in the same order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_QueuePositionPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.QueuePositionPayload>() {

    /**
     * Indices 0 to 4 here are the branch values in fromJson's when, so the two lists must stay in
     * step.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "pendingServiceRoutingId", "workItemId", "position", "entryType")

    /**
     * Shared by id, pendingServiceRoutingId and workItemId, since all three are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the primitive int type, so position is read as a JSON number that must fit an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

    /**
     * 55 is the exact length: 21 for the prefix, 33 for EntryPayload.QueuePositionPayload and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("EntryPayload.QueuePositionPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): EntryPayload.QueuePositionPayload {
        var id: String? = null
        var pendingServiceRoutingId: String? = null
        var workItemId: String? = null
        var position: Int? = null
        var entryType: ConversationEntryType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key keeps its last value. Unknown keys fall through to -1 and are
            // skipped without error.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> pendingServiceRoutingId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pendingServiceRoutingId", "pendingServiceRoutingId", reader)
                2 -> workItemId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("workItemId", "workItemId", reader)
                3 -> position = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                4 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serializableEntryType", "entryType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four arguments are required, and they are checked in argument order. For example, a
        // body holding only id and position fails with a missing-property error for
        // pendingServiceRoutingId, not for workItemId.
        val result = EntryPayload.QueuePositionPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                pendingServiceRoutingId = pendingServiceRoutingId
                        ?: throw Util.missingProperty("pendingServiceRoutingId", "pendingServiceRoutingId", reader),
                workItemId = workItemId ?: throw Util.missingProperty("workItemId", "workItemId", reader),
                position = position ?: throw Util.missingProperty("position", "position", reader))
        
        // An absent entryType leaves the value set during construction in place.
        result.serializableEntryType = entryType ?: result.serializableEntryType
        
        return result
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.QueuePositionPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("pendingServiceRoutingId")
        stringAdapter.toJson(writer, value_.pendingServiceRoutingId)
        writer.name("workItemId")
        stringAdapter.toJson(writer, value_.workItemId)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
        writer.endObject()
    }
}
