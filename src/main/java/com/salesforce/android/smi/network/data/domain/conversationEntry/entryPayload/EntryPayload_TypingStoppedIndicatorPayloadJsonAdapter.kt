/*
 * Converts EntryPayload.TypingStoppedIndicatorPayload to and from a JSON object with the keys
 * "id", "timestamp" and "entryType", using Moshi. fromJson gathers the keys in any order into
 * nullable locals. It requires id and timestamp to build the payload, and applies entryType
 * afterwards only if it was read. toJson writes the three keys in a fixed order. The adapters for
 * String, Long and ConversationEntryType come from the Moshi instance at construction and are
 * reused.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_TypingStoppedIndicatorPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.TypingStoppedIndicatorPayload>() {
  /**
   * selectName returns the position in this list (0 is id, 1 is timestamp, 2 is entryType), which
   * the when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "EntryPayload.TypingStoppedIndicatorPayload" + ")"

  override fun fromJson(reader: JsonReader): EntryPayload.TypingStoppedIndicatorPayload {
    var localId: String? = null
    var localTimestamp: Long? = null
    var localEntryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at this point. An absent key fails later, at construction,
        // through missingProperty.
        0 -> localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> localTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        // Throwing on null entryType differs from omitting it, which keeps the payload's own
        // serializableEntryType.
        2 -> localEntryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("serializableEntryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, even a nested object or array, are consumed
          // so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the final occurrence wins because each match overwrites its local. For
    // example, two "id" entries "p" then "q" yield id "q".
    var result = EntryPayload.TypingStoppedIndicatorPayload(
        id = localId ?: throw Util.missingProperty("id", "id", reader),
        timestamp = localTimestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
    // The property is not a constructor parameter, so it is set here. With no entryType in the
    // input, it is assigned its current value.
    result.serializableEntryType = localEntryType ?: result.serializableEntryType
    return result
  }

  override fun toJson(writer: JsonWriter,
      value_: EntryPayload.TypingStoppedIndicatorPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("entryType")
    // entryType is always emitted, so a round trip through fromJson reapplies it after
    // construction.
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
    writer.endObject()
  }
}
