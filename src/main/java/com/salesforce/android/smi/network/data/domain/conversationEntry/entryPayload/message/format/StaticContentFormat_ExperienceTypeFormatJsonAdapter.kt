/*
 * Reads and writes StaticContentFormat.ExperienceTypeFormat as a JSON object holding a "message"
 * string and a "values" array of objects, through Moshi. fromJson routes each recognised key to
 * its adapter, skips any other key along with its value, and builds the result after the object
 * closes. toJson writes both keys in a fixed order, and neither property may be missing or null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StaticContentFormat_ExperienceTypeFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticContentFormat.ExperienceTypeFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The parameterized type makes each array element a JSON object read as a map. Values inside
   * come back in the form Moshi's adapter for Any produces, such as nested maps, lists, strings,
   * Doubles and Booleans.
   */
  private val listOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
      emptySet(), "values")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.ExperienceTypeFormat")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): StaticContentFormat.ExperienceTypeFormat {
    var message: String? = null
    var values: List<Map<String, Any>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        1 -> {
          // An empty array is accepted as an empty list; only a JSON null throws here.
          values = listOfMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values",
              "values", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence of either key is checked only after the loop, so {"message":"m"} fails with
    // missingProperty for values.
    return StaticContentFormat.ExperienceTypeFormat(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StaticContentFormat.ExperienceTypeFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("values")
    listOfMapOfStringAnyAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
