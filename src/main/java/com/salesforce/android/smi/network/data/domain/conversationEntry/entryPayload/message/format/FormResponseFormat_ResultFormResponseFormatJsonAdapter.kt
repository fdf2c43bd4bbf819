/*
 * Converts a FormResponseFormat.ResultFormResponseFormat to and from a JSON object with one
 * required key, result, delegating the value to a FormResult adapter from the Moshi instance.
 * fromJson skips unknown keys and throws when result is null or absent. toJson writes only that
 * key.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FormResponseFormat_ResultFormResponseFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormResponseFormat.ResultFormResponseFormat>() {
  /**
   * selectName returns 0 for result; every other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val formResultAdapter: JsonAdapter<FormResult> = moshi.adapter(FormResult::class.java,
      emptySet(), "result")

  /**
   * Capacity 65 is 21 for the prefix, 43 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("FormResponseFormat.ResultFormResponseFormat")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
    var result: FormResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated result key replaces the earlier value; a null throws immediately.
          result = formResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "result", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked after endObject, so the missing-key error comes only once the whole object has been
    // read.
    return FormResponseFormat.ResultFormResponseFormat(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  /**
   * A null value throws; callers that need null output must wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ResultFormResponseFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    formResultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
