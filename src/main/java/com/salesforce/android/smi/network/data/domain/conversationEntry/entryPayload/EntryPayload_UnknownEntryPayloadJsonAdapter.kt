/*
 * Converts EntryPayload.UnknownEntryPayload to and from a JSON object holding only "id", using
 * Moshi. fromJson reads id, discards every other key with its value, and fails if id is null or
 * absent. toJson writes an object with the single key id, so any other fields the input had are
 * not reproduced.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_UnknownEntryPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.UnknownEntryPayload>() {
  /**
   * This holds only one name, so selectName yields either 0 for id or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(" + "EntryPayload.UnknownEntryPayload" +
      ")"

  override fun fromJson(reader: JsonReader): EntryPayload.UnknownEntryPayload {
    var localId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null id throws here. If id is repeated, the last value is kept.
        0 -> localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
          reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Every key except id ends up here, so an object such as {"id":"z","extra":[1,2]} parses
          // to a payload with id "z" and the array is dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no id, including {}, throws missingProperty here.
    var result = EntryPayload.UnknownEntryPayload(
        id = localId ?: throw Util.missingProperty("id", "id", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: EntryPayload.UnknownEntryPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // Only id is written, so any key that fromJson skipped does not come back out.
    writer.endObject()
  }
}
