/*
 * Reads and writes EntryPayload.AcknowledgeReadPayload as a JSON object with Moshi. It takes the
 * same four keys as the delivery acknowledgement adapter: id,
 * acknowledgedConversationEntryIdentifier, acknowledgementTimestamp and entryType. fromJson
 * collects values into nullable locals while walking the keys, then builds the payload after
 * endObject. toJson emits every key, including entryType, in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_AcknowledgeReadPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryPayload.AcknowledgeReadPayload>() {
  /**
   * selectName returns a position in this list, so the numbers 0 to 3 in the when below depend on
   * this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "acknowledgedConversationEntryIdentifier",
      "acknowledgementTimestamp",
      "entryType")

  /**
   * The adapters are resolved once at construction and reused on every call. The String adapter
   * handles both string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "acknowledgementTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  /**
   * 57 equals 21 prefix characters, plus 35 for the class name, plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("EntryPayload.AcknowledgeReadPayload")
      append(')') }

  override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeReadPayload {
    var id: String? = null
    var acknowledgedConversationEntryIdentifier: String? = null
    var acknowledgementTimestamp: Long? = null
    var serializableEntryType: ConversationEntryType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Every known key maps to a branch that rejects an explicit JSON null, and an unmatched key
      // returns -1, so both its name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
            acknowledgedConversationEntryIdentifier = stringAdapter.fromJson(reader)
            if (acknowledgedConversationEntryIdentifier == null) {
                throw Util.unexpectedNull("acknowledgedConversationEntryIdentifier",
                    "acknowledgedConversationEntryIdentifier", reader)
            }
        }
        2 -> {
            acknowledgementTimestamp = longAdapter.fromJson(reader)
            if (acknowledgementTimestamp == null) {
                throw Util.unexpectedNull("acknowledgementTimestamp",
                    "acknowledgementTimestamp", reader)
            }
        }
        3 -> {
            serializableEntryType = conversationEntryTypeAdapter.fromJson(reader)
            if (serializableEntryType == null) {
                throw Util.unexpectedNull("serializableEntryType", "entryType", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws a missing-property error if id, acknowledgedConversationEntryIdentifier or
    // acknowledgementTimestamp never appeared. Only serializableEntryType may be absent, in which
    // case the constructor's own value is kept.
    return EntryPayload.AcknowledgeReadPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier
            ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier",
                "acknowledgedConversationEntryIdentifier", reader),
        acknowledgementTimestamp = acknowledgementTimestamp ?: throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
    ).apply {
        this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
    }
  }

  override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeReadPayload?) {
    // Throws rather than writes null; wrap the adapter with nullSafe when the value can be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("acknowledgedConversationEntryIdentifier")
    stringAdapter.toJson(writer, value_.acknowledgedConversationEntryIdentifier)
    writer.name("acknowledgementTimestamp")
    longAdapter.toJson(writer, value_.acknowledgementTimestamp)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
    writer.endObject()
  }
}
