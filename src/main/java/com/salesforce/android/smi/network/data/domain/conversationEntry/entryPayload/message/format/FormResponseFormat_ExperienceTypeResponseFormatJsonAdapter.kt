/*
 * Converts a FormResponseFormat.ExperienceTypeResponseFormat to and from a JSON object with one
 * required key, experienceTypeResponse, whose value is handled by a nested adapter taken from the
 * Moshi instance. fromJson matches each key against a prepared name table, keeps the nested result
 * and skips other keys. It throws if the key is null or absent, and toJson writes the same single
 * key back.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FormResponseFormat_ExperienceTypeResponseFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormResponseFormat.ExperienceTypeResponseFormat>() {
  /**
   * selectName returns 0 for experienceTypeResponse and -1 for any key not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("experienceTypeResponse")

  /**
   * Resolved once at construction; the trailing name is the property Moshi reports in its error
   * messages.
   */
  private val experienceTypeFormResponseAdapter: JsonAdapter<ExperienceTypeFormResponse> =
      moshi.adapter(ExperienceTypeFormResponse::class.java, emptySet(), "experienceTypeResponse")

  /**
   * Capacity 69 is the exact length built: 21 for the prefix, 47 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("FormResponseFormat.ExperienceTypeResponseFormat")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): FormResponseFormat.ExperienceTypeResponseFormat {
    var experienceTypeResponse: ExperienceTypeFormResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, and a repeated key overwrites the earlier value.
          experienceTypeResponse = experienceTypeFormResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("experienceTypeResponse", "experienceTypeResponse", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FormResponseFormat.ExperienceTypeResponseFormat(
        experienceTypeResponse = experienceTypeResponse ?: throw
            Util.missingProperty("experienceTypeResponse", "experienceTypeResponse", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ExperienceTypeResponseFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experienceTypeResponse")
    experienceTypeFormResponseAdapter.toJson(writer, value_.experienceTypeResponse)
    writer.endObject()
  }
}
