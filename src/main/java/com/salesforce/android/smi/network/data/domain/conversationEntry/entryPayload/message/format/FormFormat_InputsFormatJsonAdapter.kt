/*
 * Converts FormFormat.InputsFormat to and from a JSON object whose keys formTitle, message and
 * sections are all required and non-null. fromJson reads the fields in any order into locals and
 * skips unknown keys before building the object. toJson writes the three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormFormat_InputsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFormat.InputsFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "message", "sections")

  /**
   * Serves both formTitle and message, which share the TitleItem.DefaultTitleItem type.
   */
  private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
      moshi.adapter(TitleItem.DefaultTitleItem::class.java, emptySet(), "formTitle")

  private val listOfInputSectionAdapter: JsonAdapter<List<InputSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputSection::class.java),
      emptySet(), "sections")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FormFormat.InputsFormat").append(')') }


  public override fun fromJson(reader: JsonReader): FormFormat.InputsFormat {
    var formTitle: TitleItem.DefaultTitleItem? = null
    var message: TitleItem.DefaultTitleItem? = null
    var sections: List<InputSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order of names in options, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails at once with unexpectedNull, before the rest of the
            // object is read.
            formTitle = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formTitle", "formTitle", reader)
            }
        1 -> {
            message = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
            }
        2 -> {
            sections = listOfInputSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
            }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject. The first absent one in argument order
    // (formTitle, then message, then sections) is the one reported.
    var result: FormFormat.InputsFormat = FormFormat.InputsFormat(
          formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
        )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: FormFormat.InputsFormat?) {
    // Accepts non-null values only, so a caller with a nullable value must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formTitle")
    defaultTitleItemAdapter.toJson(writer, value.formTitle)
    writer.name("message")
    defaultTitleItemAdapter.toJson(writer, value.message)
    writer.name("sections")
    listOfInputSectionAdapter.toJson(writer, value.sections)
    writer.endObject()
  }
}
