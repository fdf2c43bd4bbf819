/*
 * Converts ChoicesResponseFormat.ChoicesResponseSelectionsFormat to and from a JSON object whose
 * only recognized member is selectedOptions. fromJson scans every member, keeps selectedOptions
 * and skips the rest. It then requires that member to have been present and non-null. toJson
 * writes that single member, and the formatType property is neither read nor written.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {
  /**
   * With a single entry, selectName yields 0 for selectedOptions and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

  private val listOfSelectionsOptionItemAdapter: JsonAdapter<List<OptionItem.SelectionsOptionItem>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.SelectionsOptionItem::class.java), emptySet(), "selectedOptions")

  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("ChoicesResponseFormat.ChoicesResponseSelectionsFormat").append(')') }

  override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
    reader.beginObject()
    var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If selectedOptions appears twice, the later array replaces the earlier one. A null value
        // throws unexpectedNull at once.
        0 -> selectedOptions = listOfSelectionsOptionItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("selectedOptions", "selectedOptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} is read to the end without error and then throws missingProperty
    // for selectedOptions here.
    return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
        selectedOptions = selectedOptions ?: throw Util.missingProperty("selectedOptions",
            "selectedOptions", reader)
    )
  }

  /**
   * Writes exactly one member, and encoding each element is delegated to the list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedOptions")
    listOfSelectionsOptionItemAdapter.toJson(writer, value_.selectedOptions)
    writer.endObject()
  }
}
