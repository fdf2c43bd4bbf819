/*
 * Reads and writes ChoicesResponseFormat.ExperienceTypeFormat as a JSON object holding one
 * required nested value, experienceTypeResponse. Parsing that value is delegated entirely to the
 * adapter Moshi supplies for ExperienceTypeChoicesResponse. Unknown members are skipped. A null
 * member throws unexpectedNull, and an absent one throws missingProperty after the object closes.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChoicesResponseFormat_ExperienceTypeFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoicesResponseFormat.ExperienceTypeFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("experienceTypeResponse")

  /**
   * Resolved in the constructor, so building this adapter fails right away if Moshi cannot provide
   * an adapter for ExperienceTypeChoicesResponse.
   */
  private val experienceTypeChoicesResponseAdapter: JsonAdapter<ExperienceTypeChoicesResponse> =
      moshi.adapter(ExperienceTypeChoicesResponse::class.java, emptySet(),
      "experienceTypeResponse")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ChoicesResponseFormat.ExperienceTypeFormat").append(')') }

  override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ExperienceTypeFormat {
    reader.beginObject()
    var experienceTypeResponse: ExperienceTypeChoicesResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The delegate consumes the entire nested value, which leaves the reader at the next
        // member name for hasNext.
        0 -> experienceTypeResponse = experienceTypeChoicesResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("experienceTypeResponse", "experienceTypeResponse", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence check comes after endObject, so an object that never contains
    // experienceTypeResponse is still read to its end before failing.
    return ChoicesResponseFormat.ExperienceTypeFormat(
        experienceTypeResponse = experienceTypeResponse ?: throw Util.missingProperty("experienceTypeResponse", "experienceTypeResponse", reader)
    )
  }

  /**
   * Mirrors fromJson by writing one name followed by the delegate's output, with no formatType
   * member.
   */
  override fun toJson(writer: JsonWriter, value_: ChoicesResponseFormat.ExperienceTypeFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experienceTypeResponse")
    experienceTypeChoicesResponseAdapter.toJson(writer, value_.experienceTypeResponse)
    writer.endObject()
  }
}
