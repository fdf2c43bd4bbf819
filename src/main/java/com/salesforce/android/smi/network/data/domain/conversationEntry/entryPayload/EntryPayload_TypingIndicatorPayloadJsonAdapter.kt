/*
 * Converts EntryPayload.TypingIndicatorPayload to and from a JSON object with the keys "id",
 * "startedTimestamp" and "entryType", using Moshi. fromJson reads the keys in any order into
 * nullable locals. It builds the payload from id and startedTimestamp, then sets
 * serializableEntryType only if entryType was read. toJson always writes all three keys in a fixed
 * order. The three delegate adapters are looked up from the Moshi instance once, at construction,
 * and are reused on every call.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_TypingIndicatorPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
  /**
   * The position of each name is what selectName returns in fromJson (0 is id, 1 is
   * startedTimestamp, 2 is entryType), so reordering this list means reordering the when branches
   * to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "startedTimestamp", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "startedTimestamp")

  /**
   * This adapter is named after the property serializableEntryType rather than the JSON key
   * entryType, matching the pair of names passed to Util.unexpectedNull below.
   */
  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  override fun toString(): String = "GeneratedJsonAdapter(" + "EntryPayload.TypingIndicatorPayload" +
      ")"

  override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
    var localId: String? = null
    var localStartedTimestamp: Long? = null
    var localEntryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // A key that is present with a JSON null value fails here at once. A key that is
             // absent is caught only after the loop, by Util.missingProperty.
             localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                 reader)
        }
        1 -> localStartedTimestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startedTimestamp", "startedTimestamp", reader)
        // An explicit null for entryType throws, but an absent entryType is allowed and leaves the
        // payload's own value in place.
        2 -> localEntryType = conversationEntryTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serializableEntryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed, or the next hasNext/selectName would
          // land on the leftover value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites its local, so the last one wins. For example,
    // {"id":"a","id":"b","startedTimestamp":5} builds a payload with id "b" and startedTimestamp
    // 5.
    var result = EntryPayload.TypingIndicatorPayload(
        id = localId ?: throw Util.missingProperty("id", "id", reader),
        startedTimestamp = localStartedTimestamp ?:
            throw Util.missingProperty("startedTimestamp", "startedTimestamp", reader)
    )
    // serializableEntryType is not a constructor argument, so it is assigned after construction.
    // When entryType was absent, the property is given back its own current value.
    result.serializableEntryType = localEntryType ?: result.serializableEntryType
    return result
  }

  override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingIndicatorPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("startedTimestamp")
    longAdapter.toJson(writer, value_.startedTimestamp)
    writer.name("entryType")
    // entryType is always written, so reading this output back takes the localEntryType branch
    // above.
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
    writer.endObject()
  }
}
