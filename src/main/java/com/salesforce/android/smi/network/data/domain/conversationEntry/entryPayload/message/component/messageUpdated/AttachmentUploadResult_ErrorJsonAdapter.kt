/*
 * Converts AttachmentUploadResult.Error to and from a JSON object with errorMessage and errorType
 * keys, passing each value to an adapter obtained from the Moshi instance. fromJson collects both
 * fields, then builds the object directly or, when errorMessage was absent, through the Kotlin
 * defaults constructor found by reflection and cached in constructorRef. resultType is neither
 * read nor written.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AttachmentUploadResult_ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentUploadResult.Error>() {
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AttachmentUploadResult.Error").append(')') }

  /**
   * The position in this list is what selectName returns: 0 for errorMessage, 1 for errorType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorMessage", "errorType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMessage")

  private val attachmentUploadErrorTypeAdapter: JsonAdapter<AttachmentUploadErrorType> =
      moshi.adapter(AttachmentUploadErrorType::class.java, emptySet(), "errorType")

  public override fun fromJson(reader: JsonReader): AttachmentUploadResult.Error {
    var errorMessage: String? = null
    var errorType: AttachmentUploadErrorType? = null
    reader.beginObject()
    // All bits set means every defaulted parameter is still missing; bit 0 stands for
    // errorMessage.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null counts as present; for
          // example, -1 and 0xfffffffe gives 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null errorType throws here, while a missing errorType key throws
          // missingProperty after the loop.
          errorType = attachmentUploadErrorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorType", "errorType", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AttachmentUploadResult.Error(
          errorMessage = errorMessage,
          errorType = errorType ?: throw Util.missingProperty("errorType", "errorType", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AttachmentUploadResult.Error> =
          this.constructorRef ?: AttachmentUploadResult.Error::class.java.getDeclaredConstructor(String::class.java,
          AttachmentUploadErrorType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With bit 0 still set, the mask makes the constructor use null for errorMessage; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          errorMessage,
          errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AttachmentUploadResult.Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorMessage")
    // errorMessage is always written, as JSON null when it has no value.
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("errorType")
    attachmentUploadErrorTypeAdapter.toJson(writer, value_.errorType)
    writer.endObject()
  }

  /**
   * Filled on the first reflective lookup and reused; volatile so other threads see the stored
   * reference.
   */
  @Volatile
  private var constructorRef: Constructor<AttachmentUploadResult.Error>? = null
}
