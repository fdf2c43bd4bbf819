/*
 * Converts FormFormat.ExperienceTypeFormat to and from JSON objects keyed message, inputs, confirm
 * and value, using one Moshi adapter per field. fromJson reads fields into locals and records in a
 * bit mask which defaulted constructor parameters appeared. It then builds the object with the
 * primary constructor, or with a defaults constructor found by reflection and cached in
 * constructorRef. value is not a constructor argument, so it is assigned afterwards.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.ConfirmSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormFormat_ExperienceTypeFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFormat.ExperienceTypeFormat>() {
  /**
   * Cached on first use; concurrent first calls may each look the constructor up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<FormFormat.ExperienceTypeFormat>? = null

  /**
   * Indexes match the when branches in fromJson: 0 message, 1 inputs, 2 confirm, 3 value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "inputs", "confirm",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val listOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(),
      "inputs")

  private val nullableConfirmSectionAdapter: JsonAdapter<ConfirmSection?> =
      moshi.adapter(ConfirmSection::class.java, emptySet(), "confirm")

  private val nullableListOfMapOfStringAnyAdapter: JsonAdapter<List<Map<String, Any>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(),
      "value")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FormFormat.ExperienceTypeFormat").append(')') }

  public override fun fromJson(reader: JsonReader): FormFormat.ExperienceTypeFormat {
    var message: String? = null
    var inputs: List<Map<String, Any>>? = null
    var confirm: ConfirmSection? = null
    var value_: List<Map<String, Any>>? = null
    // Lets an absent value key leave the property untouched, while an explicit null assigns null.
    var valueSet: Boolean = false
    // Bits are cleared for each defaulted constructor parameter that was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            message = nullableStringAdapter.fromJson(reader)
            // Bit 0 stands for message and is cleared even when the JSON value is null, so an
            // explicit null is kept instead of the default.
            mask0 = mask0 and 0xfffffffe.toInt()
            }
        1 -> {
            // inputs has no default and owns no mask bit; a JSON null fails here, and an absent
            // key fails after the loop.
            inputs = listOfMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputs", "inputs", reader)
            }
        2 -> {
            confirm = nullableConfirmSectionAdapter.fromJson(reader)
            // Bit 2 stands for confirm; bit 1 belongs to inputs and is never cleared.
            mask0 = mask0 and 0xfffffffb.toInt()
            }
        3 -> {
            value_ = nullableListOfMapOfStringAnyAdapter.fromJson(reader)
            valueSet = true
            }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: FormFormat.ExperienceTypeFormat
    // Only true when bits 0 and 2 were both cleared: 0xffffffff minus 0x1 and 0x4 is 0xfffffffa.
    // If only message was read, mask0 is 0xfffffffe, so the else branch passes it on and confirm
    // takes its default.
    if (mask0 == 0xfffffffa.toInt()) {
      // All defaulted parameters were present, so the primary constructor can be used
      result = FormFormat.ExperienceTypeFormat(
          message = message,
          inputs = inputs ?: throw Util.missingProperty("inputs", "inputs", reader),
          confirm = confirm
      )
    } else {
      // Use the synthetic defaults constructor so missing parameters get their default values
      val localConstructor: Constructor<FormFormat.ExperienceTypeFormat> = this.constructorRef
          ?: FormFormat.ExperienceTypeFormat::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, ConfirmSection::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter included in the looked-up signature.
      result = localConstructor.newInstance(
          message,
          inputs ?: throw Util.missingProperty("inputs", "inputs", reader),
          confirm,
          mask0,
          null
      )
    }
    if (valueSet) {
      result.value = value_
    }
    return result
  }

  /**
   * All four names are written; a null field goes out as a JSON null, which the writer may drop
   * with its name unless it serializes nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: FormFormat.ExperienceTypeFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("inputs")
    listOfMapOfStringAnyAdapter.toJson(writer, value_.inputs)
    writer.name("confirm")
    nullableConfirmSectionAdapter.toJson(writer, value_.confirm)
    writer.name("value")
    nullableListOfMapOfStringAnyAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
