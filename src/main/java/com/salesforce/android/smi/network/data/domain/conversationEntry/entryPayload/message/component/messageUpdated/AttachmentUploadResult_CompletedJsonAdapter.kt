/*
 * Reads and writes AttachmentUploadResult.Completed with Moshi; since the class has no properties,
 * its JSON form is an empty object.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttachmentUploadResult_CompletedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentUploadResult.Completed>() {
  /**
   * No names are registered, so selectName returns -1 for every key and all fields in the input
   * are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AttachmentUploadResult.Completed").append(')') }

  override fun fromJson(reader: JsonReader): AttachmentUploadResult.Completed {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // resultType is not read from JSON; the class sets it itself.
    return AttachmentUploadResult.Completed()
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentUploadResult.Completed?) {
    // Null values are rejected; callers that need null must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // resultType is not written, so the output is always {}.
    writer.beginObject()
    writer.endObject()
  }
}
