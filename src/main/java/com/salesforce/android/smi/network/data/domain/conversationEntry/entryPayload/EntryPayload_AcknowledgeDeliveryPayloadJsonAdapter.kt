/*
 * Converts EntryPayload.AcknowledgeDeliveryPayload to and from JSON objects through Moshi, using a
 * String, a Long and a ConversationEntryType adapter obtained once from the supplied Moshi
 * instance. fromJson walks the object's keys, hands each known value to the matching adapter, and
 * skips unknown keys. It builds the payload only after the whole object is consumed, so a required
 * field that is absent is reported at the end. toJson writes the same four keys back in a fixed
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_AcknowledgeDeliveryPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryPayload.AcknowledgeDeliveryPayload>() {
  /**
   * The order of these names fixes the index selectName returns, so the when branches in fromJson
   * must stay numbered to match: id is 0 and entryType is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "acknowledgedConversationEntryIdentifier",
      "acknowledgementTimestamp",
      "entryType")

  /**
   * A single String adapter serves both id and acknowledgedConversationEntryIdentifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "acknowledgementTimestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  /**
   * The capacity of 61 is the exact output length: 21 characters for the prefix, 39 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("EntryPayload.AcknowledgeDeliveryPayload")
      append(')') }

  override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeDeliveryPayload {
    var id: String? = null
    var acknowledgedConversationEntryIdentifier: String? = null
    var acknowledgementTimestamp: Long? = null
    var serializableEntryType: ConversationEntryType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins, because each branch reassigns its local. A
      // key that is present with a JSON null value throws at once, while a missing key is only
      // caught after the loop.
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
    // The three constructor fields are required. entryType is optional because it is assigned in
    // apply rather than passed in, so when that key is absent the property keeps the value the
    // constructor left.
    return EntryPayload.AcknowledgeDeliveryPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier
            ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier",
                "acknowledgedConversationEntryIdentifier", reader),
        acknowledgementTimestamp = acknowledgementTimestamp ?: throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
    ).apply {
        this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
    }
  }

  /**
   * A null value throws NullPointerException instead of writing a JSON null, so callers that may
   * hold null must use the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeDeliveryPayload?) {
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
    // entryType is written from serializableEntryType, so a payload read by fromJson writes back
    // with the same four keys.
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
    writer.endObject()
  }
}
