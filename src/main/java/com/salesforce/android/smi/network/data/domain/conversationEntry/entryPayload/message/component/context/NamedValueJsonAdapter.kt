/*
 * Reads and writes NamedValue as a JSON object with a string "name" and a Value.StructuredValue
 * "value". Each is handled by a Moshi adapter that is looked up once, when this adapter is built.
 * fromJson accepts the keys in any order and skips unknown ones. It throws if either key is absent
 * or explicitly null, so a returned NamedValue always has both. toJson writes name, then value,
 * and throws on a null NamedValue unless wrapped with nullSafe().
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NamedValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NamedValue>() {
  /**
   * selectName returns 0 for "name", 1 for "value" and -1 for any other key, and the when branches
   * below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val structuredValueAdapter: JsonAdapter<Value.StructuredValue?> =
      moshi.adapter(Value.StructuredValue::class.java, emptySet(), "value")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NamedValue").append(')') }

  override fun fromJson(reader: JsonReader): NamedValue {
    var name: String? = null
    var value: Value.StructuredValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          value = structuredValueAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a missing key is reported only after the whole object
    // has been read; for {"name":"a"} the check on value throws.
    return NamedValue(name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader))
  }

  override fun toJson(writer: JsonWriter, value_: NamedValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    structuredValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
