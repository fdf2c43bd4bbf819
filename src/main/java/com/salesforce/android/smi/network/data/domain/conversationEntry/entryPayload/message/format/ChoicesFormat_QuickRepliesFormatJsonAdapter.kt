/*
 * Reads and writes ChoicesFormat.QuickRepliesFormat as a JSON object with two required members,
 * optionItems and text. fromJson collects both in any order and skips unknown names, then
 * constructs the value after endObject. toJson writes both members back in a fixed order through
 * the same delegate adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesFormat_QuickRepliesFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoicesFormat.QuickRepliesFormat>() {
  /**
   * Index 0 is optionItems and index 1 is text, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  /**
   * Elements are read through the adapter Moshi resolves for the base type TypedOptionItem, so
   * telling one subtype from another is left to that adapter.
   */
  private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ChoicesFormat.QuickRepliesFormat").append(')') }

  override fun fromJson(reader: JsonReader): ChoicesFormat.QuickRepliesFormat {
    reader.beginObject()
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null list is rejected immediately, but an empty array [] is accepted and
        // yields an empty list.
        0 -> optionItems = listOfTypedOptionItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("optionItems", "optionItems", reader)
        1 -> text = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing members are detected only after endObject. If both are absent, optionItems is
    // reported because it is checked first.
    return ChoicesFormat.QuickRepliesFormat(
        optionItems = optionItems ?: throw Util.missingProperty("optionItems", "optionItems",
            reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * A null value is refused instead of being written as JSON null, so callers that need a null
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ChoicesFormat.QuickRepliesFormat?) {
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
