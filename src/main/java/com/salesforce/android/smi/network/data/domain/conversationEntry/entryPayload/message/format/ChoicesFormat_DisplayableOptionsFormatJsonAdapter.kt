/*
 * Converts a displayable options format between JSON and ChoicesFormat.DisplayableOptionsFormat
 * values. Reading expects an object with an "optionItems" list and a "text" string. It skips any
 * other key and fails if either expected field is null or absent. Writing emits both fields in a
 * fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesFormat_DisplayableOptionsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesFormat.DisplayableOptionsFormat>() {
  /**
   * The position of each name sets the number that selectName returns: 0 for "optionItems" and 1
   * for "text".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  /**
   * The element type is built with Types so Moshi can find the adapter for the generic List.
   */
  private val listOfTypedOptionItemAdapter:
      JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter<List<OptionItem.TypedOptionItem>>(Types.newParameterizedType(
      List::class.java, OptionItem.TypedOptionItem::class.java), emptySet(),
      "optionItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ChoicesFormat.DisplayableOptionsFormat")
      .append(')') }

  public override fun fromJson(reader: JsonReader): ChoicesFormat.DisplayableOptionsFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This rejects an explicit null. An empty list [] is still accepted.
        0 -> optionItems = listOfTypedOptionItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("optionItems", "optionItems", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key order in the input does not matter, but both keys are required. {"text":"Pick one"}
    // alone fails with the missing-property error for "optionItems".
    return ChoicesFormat.DisplayableOptionsFormat(
        optionItems = optionItems ?: throw Util.missingProperty("optionItems", "optionItems",
            reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChoicesFormat.DisplayableOptionsFormat?) {
    // A null value is rejected here instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionItems")
    listOfTypedOptionItemAdapter.toJson(writer, value_.optionItems)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
