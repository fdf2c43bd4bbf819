/*
 * Reads and writes EntryPayload.ParticipantChangedPayload as a JSON object with the keys id,
 * entries and entryType. entries holds a list of ParticipantChangedEntry, handled by a
 * parameterized List adapter. fromJson collects fields in any order, skips unknown keys, and fails
 * when id or entries is missing or null. entryType is optional on input and always emitted on
 * output.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EntryPayload_ParticipantChangedPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryPayload.ParticipantChangedPayload>() {
  /**
   * selectName returns the position of the key in this list: 0 for id, 1 for entries, 2 for
   * entryType. Any unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entries", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds List<ParticipantChangedEntry>, so each element is read by
   * the adapter Moshi resolves for that element type.
   */
  private val listOfParticipantChangedEntryAdapter: JsonAdapter<List<ParticipantChangedEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ParticipantChangedEntry::class.java),
      emptySet(), "entries")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  /**
   * The capacity of 60 matches the text length: 21 + 38 + 1 characters.
   */
  override fun toString(): String = StringBuilder(60)
      .append("GeneratedJsonAdapter(").append("EntryPayload.ParticipantChangedPayload")
      .append(')').toString()

  override fun fromJson(reader: JsonReader): EntryPayload.ParticipantChangedPayload {
    var id: String? = null
    var entries: List<ParticipantChangedEntry>? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A JSON null for entries throws, while an empty array is accepted as an empty list.
        1 -> entries = listOfParticipantChangedEntryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entries", "entries", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("serializableEntryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together discard both the key and its whole value, including
          // nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When entryType was not read, assigning serializableEntryType to itself keeps the value the
    // constructor gave it.
    return EntryPayload.ParticipantChangedPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
      ).also { entryPayload ->
        entryPayload.serializableEntryType = entryType ?:
            entryPayload.serializableEntryType
      }
  }

  override fun toJson(writer: JsonWriter, value_: EntryPayload.ParticipantChangedPayload?) {
    // A null payload is refused here because the adapter has no representation for it. Wrapping
    // the adapter with nullSafe writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("entries")
    listOfParticipantChangedEntryAdapter.toJson(writer, value_.entries)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
    writer.endObject()
  }
}
