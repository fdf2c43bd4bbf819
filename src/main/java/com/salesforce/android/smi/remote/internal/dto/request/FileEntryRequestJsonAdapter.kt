/*
 * Converts FileEntryRequest to and from JSON objects with Moshi. fromJson reads the eight members
 * into locals and uses a bitmask to note which of the six optional fields appeared. It then builds
 * the object with the plain constructor if all six appeared. Otherwise it uses the Kotlin defaults
 * constructor, found by reflection and cached. toJson writes every field in a fixed order. The
 * per-field adapters and the cached constructor are shared across calls, and reading and writing
 * can happen in any order.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FileEntryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FileEntryRequest>() {
  /**
   * selectName returns an index into this list, and each when branch in fromJson depends on that
   * index, so the names must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fileId",
      "channelAddressIdentifier", "message", "inReplyToMessageId", "routingAttributes", "language",
      "isNewMessagingSession")

  /**
   * Reads and writes the two required string fields, id and fileId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Reads and writes four of the nullable string fields: channelAddressIdentifier, message,
   * inReplyToMessageId and language.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "channelAddressIdentifier")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(MutableMap::class.java,
      String::class.java, Any::class.java), emptySet(), "routingAttributes")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "isNewMessagingSession")

  /**
   * The constructor is looked up once and reused. Volatile makes a lookup done on one thread
   * visible to other threads. If two threads race, both just run the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<FileEntryRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FileEntryRequest").append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): FileEntryRequest {
    var id: String? = null
    var fileId: String? = null
    var channelAddressIdentifier: String? = null
    var message: String? = null
    var inReplyToMessageId: String? = null
    var routingAttributes: Map<String, Any?>? = null
    var language: String? = null
    var isNewMessagingSession: Boolean? = null
    // The mask starts with all bits set. Each optional field that appears clears its own bit, from
    // bit 2 for channelAddressIdentifier up to bit 7 for isNewMessagingSession. Bits 0 and 1 are
    // never cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or fileId throws right away. A member that is missing entirely is
        // only caught when the object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> fileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId", "fileId", reader)
        2 -> {
          // An explicit JSON null still clears the bit, so the field becomes null rather than
          // taking its constructor default.
          channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          inReplyToMessageId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          language = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF03 is -1 with bits 2 to 7 cleared, which means all six optional fields were present.
    // For example, if language is missing, bit 6 stays set, the mask is 0xFFFFFF43, and the
    // reflective branch runs instead.
    if (mask0 == 0xFFFFFF03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FileEntryRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        fileId = fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
        channelAddressIdentifier = channelAddressIdentifier,
        message = message,
        inReplyToMessageId = inReplyToMessageId,
        routingAttributes = routingAttributes,
        language = language,
        isNewMessagingSession = isNewMessagingSession) 
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FileEntryRequest> = this.constructorRef ?:
          FileEntryRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The parameter list matches Kotlin's defaults constructor: the eight field types, then an
      // Int mask whose set bits tell it which defaults to apply, then the marker, passed as null.
      // A missing id or fileId still throws before the call is made.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
        channelAddressIdentifier,
        message,
        inReplyToMessageId,
        routingAttributes,
        language,
        isNewMessagingSession,
        mask0,
        /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value is rejected; callers must wrap the adapter with nullSafe(). Every name is
   * written, and null fields go through the nullable adapters. Whether those null pairs appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FileEntryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("fileId")
    stringAdapter.toJson(writer, value_.fileId)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("inReplyToMessageId")
    nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("isNewMessagingSession")
    nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
    writer.endObject()
  }
}
