/*
 * Reads and writes StaticContentFormat.ErrorMessageFormat as a JSON object with the keys "title"
 * and "errorDetails", using Moshi. fromJson matches each key against the options table and hands
 * its value to the String or ErrorDetails adapter taken from the Moshi instance at construction.
 * It builds the object only after the whole JSON object is consumed. toJson writes the same two
 * keys back in a fixed order, and both properties must be present and non-null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error.ErrorDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StaticContentFormat_ErrorMessageFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticContentFormat.ErrorMessageFormat>() {
  /**
   * selectName returns a name's position in this list, so 0 is title and 1 is errorDetails;
   * reordering the names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "errorDetails")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val errorDetailsAdapter: JsonAdapter<ErrorDetails> =
      moshi.adapter(ErrorDetails::class.java, emptySet(), "errorDetails")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.ErrorMessageFormat").append(')')
    }

  override fun fromJson(reader: JsonReader): StaticContentFormat.ErrorMessageFormat {
    var title: String? = null
    var errorDetails: ErrorDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a JSON null for either key throws at once
      // through unexpectedNull.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          errorDetails = errorDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "errorDetails", "errorDetails", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here, after endObject: for {"title":"x"}, missingProperty
    // throws for errorDetails.
    return StaticContentFormat.ErrorMessageFormat(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        errorDetails = errorDetails ?: throw Util.missingProperty("errorDetails", "errorDetails",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StaticContentFormat.ErrorMessageFormat?) {
    // A null value is refused; a nullSafe() wrapper writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("errorDetails")
    errorDetailsAdapter.toJson(writer, value_.errorDetails)
    writer.endObject()
  }
}
