/*
 * Converts ChoicesFormat.ExperienceTypeFormat to and from a JSON object with Moshi. fromJson reads
 * member names in any order and matches them by index against the options table. It passes each
 * value to one of three delegate adapters, which are resolved from the Moshi instance at
 * construction. Once the object closes, fromJson builds the result and fails if a required field
 * is absent. toJson writes all six names in a fixed order through the same delegates, and the JSON
 * name "options" carries the optionItems property in both directions.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesFormat_ExperienceTypeFormatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoicesFormat.ExperienceTypeFormat>() {
  /**
   * The indexes line up with the when branches in fromJson: 0 is message and 5 is options.
   * Reordering this list without renumbering those branches would send values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "targetType",
      "targetProperty", "sourceType", "optionType", "options")

  /**
   * Shared by message, targetProperty and sourceType, which stay null when the JSON omits them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Used for targetType and optionType. A JSON null for either is rejected in fromJson rather than
   * stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetType")

  private val listOfExperienceTypeOptionItemAdapter:
      JsonAdapter<List<OptionItem.TypedOptionItem.ExperienceTypeOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class.java), emptySet(), "optionItems")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ChoicesFormat.ExperienceTypeFormat").append(')') }

  override fun fromJson(reader: JsonReader): ChoicesFormat.ExperienceTypeFormat {
    reader.beginObject()
    var message: String? = null
    var targetType: String? = null
    var targetProperty: String? = null
    var sourceType: String? = null
    var optionType: String? = null
    var optionItems: List<OptionItem.TypedOptionItem.ExperienceTypeOptionItem>? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. A repeated name overwrites the earlier
      // value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        // A present but null targetType fails here with unexpectedNull. An absent one gets past
        // the loop and fails later with missingProperty.
        1 -> targetType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("targetType", "targetType", reader)
        2 -> targetProperty = nullableStringAdapter.fromJson(reader)
        3 -> sourceType = nullableStringAdapter.fromJson(reader)
        4 -> optionType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("optionType", "optionType", reader)
        5 -> optionItems = listOfExperienceTypeOptionItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("optionItems", "options", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the whole unknown value,
          // including a nested object or array, before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after the whole object has been consumed. For
    // example, {"targetType":"x","optionType":"y"} without options throws missingProperty naming
    // optionItems and the JSON key options.
    return ChoicesFormat.ExperienceTypeFormat(
        message = message,
        targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader),
        targetProperty = targetProperty,
        sourceType = sourceType,
        optionType = optionType ?: throw Util.missingProperty("optionType", "optionType", reader),
        optionItems = optionItems ?: throw Util.missingProperty("optionItems", "options", reader)
    )
  }

  /**
   * Every name is written in the same order whatever the values are. How a null message,
   * targetProperty or sourceType appears is left to nullableStringAdapter and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: ChoicesFormat.ExperienceTypeFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("targetType")
    stringAdapter.toJson(writer, value_.targetType)
    writer.name("targetProperty")
    nullableStringAdapter.toJson(writer, value_.targetProperty)
    writer.name("sourceType")
    nullableStringAdapter.toJson(writer, value_.sourceType)
    writer.name("optionType")
    stringAdapter.toJson(writer, value_.optionType)
    // Written under "options" to match the name fromJson reads, not under the property name
    // optionItems.
    writer.name("options")
    listOfExperienceTypeOptionItemAdapter.toJson(writer, value_.optionItems)
    writer.endObject()
  }
}
