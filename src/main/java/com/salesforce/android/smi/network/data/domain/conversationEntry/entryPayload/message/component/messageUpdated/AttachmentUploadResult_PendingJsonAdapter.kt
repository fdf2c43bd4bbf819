/*
 * Converts AttachmentUploadResult.Pending to and from a JSON object holding only referenceId, a
 * UUID handled by the UUID adapter Moshi supplies. When the key is missing, fromJson reaches the
 * Kotlin defaults constructor through cached reflection so the class's own random UUID default
 * applies. resultType is set by the class and is not taken from JSON.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

public class AttachmentUploadResult_PendingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttachmentUploadResult.Pending>() {
  private val options: JsonReader.Options = JsonReader.Options.of("referenceId")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "referenceId")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AttachmentUploadResult.Pending").append(')') }

  override fun fromJson(reader: JsonReader): AttachmentUploadResult.Pending {
    var referenceId: UUID? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is rejected here, unlike a missing key, which falls back to the
          // default.
          referenceId = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referenceId",
              "referenceId", reader)
          // Clearing bit 0 marks referenceId present: -1 becomes 0xfffffffe, which selects the
          // direct constructor below.
          mask0 = mask0 and 0xfffffffe.toInt()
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
      return AttachmentUploadResult.Pending(
          referenceId = referenceId as UUID
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AttachmentUploadResult.Pending> = this.constructorRef ?:
          AttachmentUploadResult.Pending::class.java.getDeclaredConstructor(UUID::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so later decodes with a missing referenceId skip the getDeclaredConstructor
          // lookup.
          this.constructorRef = it }
      // mask0 is still -1 here, so bit 0 tells the constructor to make its own referenceId and the
      // null passed for it is not used; the last null fills the marker parameter.
      return localConstructor.newInstance(
          referenceId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentUploadResult.Pending?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referenceId")
    uUIDAdapter.toJson(writer, value_.referenceId)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<AttachmentUploadResult.Pending>? = null
}
