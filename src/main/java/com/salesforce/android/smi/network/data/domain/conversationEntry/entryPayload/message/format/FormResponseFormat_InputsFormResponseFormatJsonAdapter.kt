/*
 * Converts a FormResponseFormat.InputsFormResponseFormat to and from a JSON object with two
 * required keys, formTitle and inputValues. fromJson reads the keys in any order into local
 * variables through a TitleItem adapter and a List<InputValue> adapter, skipping unknown keys. It
 * builds the result only after the object is closed, throwing if either key was null or never
 * seen. toJson writes both keys in a fixed order through the same two adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FormResponseFormat_InputsFormResponseFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormResponseFormat.InputsFormResponseFormat>() {
  /**
   * Index 0 is formTitle and index 1 is inputValues, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "inputValues")

  private val titleItemAdapter: JsonAdapter<TitleItem> = moshi.adapter(TitleItem::class.java,
      emptySet(), "formTitle")

  /**
   * Built from the parameterized type List<InputValue>, so each array element goes through the
   * InputValue adapter Moshi resolves.
   */
  private val listOfInputValueAdapter: JsonAdapter<List<InputValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputValue::class.java),
      emptySet(), "inputValues")

  /**
   * Capacity 65 equals 21 for the prefix, 43 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("FormResponseFormat.InputsFormResponseFormat")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): FormResponseFormat.InputsFormResponseFormat {
    var formTitle: TitleItem? = null
    var inputValues: List<InputValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formTitle = titleItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("formTitle", "formTitle", reader)
        }
        1 -> {
          // An empty array is accepted as an empty list; only a JSON null throws.
          inputValues = listOfInputValueAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("inputValues", "inputValues", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Key order in the input does not matter: {"inputValues":[],"formTitle":{...}} yields the same
    // result as the reverse order, but dropping either key throws here.
    return FormResponseFormat.InputsFormResponseFormat(
        formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
        inputValues = inputValues ?: throw Util.missingProperty("inputValues", "inputValues",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FormResponseFormat.InputsFormResponseFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always has formTitle first, then inputValues.
    writer.beginObject()
    writer.name("formTitle")
    titleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("inputValues")
    listOfInputValueAdapter.toJson(writer, value_.inputValues)
    writer.endObject()
  }
}
