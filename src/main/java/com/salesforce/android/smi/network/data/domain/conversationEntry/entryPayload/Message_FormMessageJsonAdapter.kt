/*
 * Converts a Message.FormMessage to and from a JSON object with Moshi, where the content property
 * travels under the key "form". fromJson reads keys in any order into locals and records in a bit
 * mask which optional constructor arguments arrived. It then builds the object either by a direct
 * constructor call or through a cached reflective defaults constructor. isNewMessagingSession is
 * not a constructor argument, so it is assigned after construction; toJson writes all eight keys
 * in a fixed order through the same delegate adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class Message_FormMessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message.FormMessage>() {
  /**
   * The position of each name here is its branch number in fromJson's when, so reordering or
   * inserting names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId", "form",
      "channelAddressIdentifier", "routingAttributes", "language", "context",
      "isNewMessagingSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Shared by inReplyToMessageId, channelAddressIdentifier and language; stringAdapter comes from
   * the same lookup, and non-null id is enforced by the throw in fromJson, not by the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inReplyToMessageId")

  private val formFormatAdapter: JsonAdapter<FormFormat> = moshi.adapter(FormFormat::class.java,
      emptySet(), "content")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "routingAttributes")

  private val nullableListOfSessionContextPayloadAdapter: JsonAdapter<List<EntryPayload.SessionContextPayload>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      EntryPayload.SessionContextPayload::class.java), emptySet(), "context")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewMessagingSession")

  @Volatile
  private var constructorRef: Constructor<Message.FormMessage>? = null

  /**
   * 41 is the exact length of the result: 21 for the prefix, 19 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Message.FormMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): Message.FormMessage {
      reader.beginObject()
      var isNewMessagingSessionSet = false

      var id: String? = null
      var inReplyToMessageId: String? = null
      var content: FormFormat? = null
      var channelAddressIdentifier: String? = null
      var routingAttributes: Map<String, Any?>? = null
      var language: String? = null
      var context: List<EntryPayload.SessionContextPayload>? = null
      var isNewMessagingSession: Boolean? = null

      // All bits start set, meaning "use the default"; each optional key that appears clears its
      // bit. Bits 0 and 2 (id, content) and bit 3 (the Message argument, always null) are never
      // cleared.
      var mask = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null throws here, while an absent key is reported later by
          // missingProperty; a repeated key overwrites the earlier value.
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> {
            inReplyToMessageId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
          }
          2 -> content = formFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "form", reader)
          3 -> {
            channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffef.toInt()
          }
          4 -> {
            routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
            mask = mask and 0xffffffdf.toInt()
          }
          5 -> {
            language = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffbf.toInt()
          }
          6 -> {
            context = nullableListOfSessionContextPayloadAdapter.fromJson(reader)
            mask = mask and 0xffffff7f.toInt()
          }
          7 -> {
            isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
            // The flag matters because an absent key leaves the object's own initial value in
            // place, while an explicit null still assigns null.
            isNewMessagingSessionSet = true
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xffffff0d means bits 1, 4, 5, 6 and 7 were all cleared. For example, if every key but
      // language is present, mask is 0xffffff4d, so the reflective path runs and bit 6 selects
      // language's default.
      return if (mask == 0xffffff0d.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        Message.FormMessage(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            inReplyToMessageId = inReplyToMessageId,
            content = content ?: throw Util.missingProperty("content", "form", reader),
            channelAddressIdentifier = channelAddressIdentifier,
            routingAttributes = routingAttributes,
            language = language,
            context = context
        ).apply {
          if (isNewMessagingSessionSet) {
            this.isNewMessagingSession = isNewMessagingSession
          }
        }
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = this.constructorRef ?:
            Message.FormMessage::class.java
            .getDeclaredConstructor(String::class.java,  String::class.java,  FormFormat::class.java,  Message::class.java,  String::class.java,  Map::class.java,  String::class.java,  List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask goes in the Int slot, and the trailing null fills the marker parameter that the
        // synthetic constructor signature requires.
        localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            inReplyToMessageId,
            content ?: throw Util.missingProperty("content", "form", reader),
            null as Message?,
            channelAddressIdentifier,
            routingAttributes,
            language,
            context,
            mask,
            null as DefaultConstructorMarker?
        ).also { newInstance ->
            if (isNewMessagingSessionSet) {
                newInstance.isNewMessagingSession = isNewMessagingSession
            }
        }
      }
  }

  override fun toJson(writer: JsonWriter, value: Message.FormMessage?) {
    // Null is rejected instead of being written as JSON null; wrapping the adapter with nullSafe()
    // handles that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("inReplyToMessageId")
    nullableStringAdapter.toJson(writer, value.inReplyToMessageId)
    writer.name("form")
    formFormatAdapter.toJson(writer, value.content)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value.channelAddressIdentifier)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value.routingAttributes)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("context")
    nullableListOfSessionContextPayloadAdapter.toJson(writer, value.context)
    writer.name("isNewMessagingSession")
    // Every key is emitted even when its value is null; whether such entries reach the output
    // depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value.isNewMessagingSession)
    writer.endObject()
  }
}
