/*
 * Converts EntryPayload.TypingStartedIndicatorPayload to and from a JSON object with the keys
 * "id", "timestamp" and "entryType", using Moshi. fromJson collects the keys in any order into
 * nullable locals. It constructs the payload from id and timestamp, then overrides
 * serializableEntryType only when entryType appeared. toJson emits all three keys in a fixed
 * order. The delegate adapters are fetched from Moshi once, when the adapter is created.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_TypingStartedIndicatorPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.TypingStartedIndicatorPayload>() {
  /**
   * The index of each name here is the number matched by the when in fromJson: 0 is id, 1 is
   * timestamp, 2 is entryType.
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
      "EntryPayload.TypingStartedIndicatorPayload" + ")"

  override fun fromJson(reader: JsonReader): EntryPayload.TypingStartedIndicatorPayload {
    var localId: String? = null
    var localTimestamp: Long? = null
    var localEntryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present-but-null id throws unexpectedNull right here. A missing id throws
        // missingProperty only once the whole object has been read.
        0 -> localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> localTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        // Only a literal null entryType is an error. Leaving the key out keeps the payload's
        // existing serializableEntryType.
        2 -> localEntryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("serializableEntryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next name for
          // the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Repeated keys simply overwrite their local, so for {"id":"x","timestamp":1,"timestamp":2}
    // the payload gets timestamp 2.
    var result = EntryPayload.TypingStartedIndicatorPayload(
        id = localId ?: throw Util.missingProperty("id", "id", reader),
        timestamp = localTimestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
    // serializableEntryType lies outside the constructor, so it is set afterwards. If entryType
    // was absent, it is reassigned its own value.
    result.serializableEntryType = localEntryType ?: result.serializableEntryType
    return result
  }

  override fun toJson(writer: JsonWriter,
      value_: EntryPayload.TypingStartedIndicatorPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("entryType")
    // entryType is always written, so reading this output back replaces the default through the
    // assignment after construction.
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
    writer.endObject()
  }
}
