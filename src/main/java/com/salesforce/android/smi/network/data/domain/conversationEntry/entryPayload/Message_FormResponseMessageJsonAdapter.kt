/*
 * Reads and writes Message.FormResponseMessage as a JSON object, mapping the content property to
 * the key "formResponse" and the other seven keys to same-named properties. During fromJson,
 * required id and content are checked for null, and the presence of each defaultable argument is
 * recorded by clearing a bit in an Int mask. A fully populated mask allows a plain constructor
 * call; any other mask goes through a reflective defaults constructor that is looked up once and
 * cached. isNewMessagingSession is applied after construction only if its key was read, and toJson
 * emits the fields in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class Message_FormResponseMessageJsonAdapter(moshi: Moshi) :
  JsonAdapter<Message.FormResponseMessage>() {
  /**
   * The when in fromJson relies on these indexes, from 0 for "id" to 7 for
   * "isNewMessagingSession"; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId", "formResponse",
      "channelAddressIdentifier", "routingAttributes", "language", "context",
      "isNewMessagingSession")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inReplyToMessageId")

  /**
   * Writes and reads the property content, but the JSON key is "formResponse", which is why the
   * error calls below pass both names.
   */
  private val formResponseFormatAdapter: JsonAdapter<FormResponseFormat> =
      moshi.adapter(FormResponseFormat::class.java, emptySet(), "content")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "routingAttributes")

  private val nullableListOfSessionContextPayloadAdapter: JsonAdapter<List<EntryPayload.SessionContextPayload>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EntryPayload.SessionContextPayload::class.java), emptySet(), "context")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isNewMessagingSession")

  /**
   * Cached constructor for the defaults path, looked up lazily and shared across calls and
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<Message.FormResponseMessage>? = null

  /**
   * The capacity of 49 matches the output length: 21 characters of prefix, 27 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("Message.FormResponseMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): Message.FormResponseMessage {
      reader.beginObject()
      var isNewMessagingSessionSet = false

      var id: String? = null
      var inReplyToMessageId: String? = null
      var content: FormResponseFormat? = null
      var channelAddressIdentifier: String? = null
      var routingAttributes: Map<String, Any?>? = null
      var language: String? = null
      var context: List<EntryPayload.SessionContextPayload>? = null
      var isNewMessagingSession: Boolean? = null

      // Starts as all ones. Each optional field read clears one bit: inReplyToMessageId clears bit
      // 1, channelAddressIdentifier bit 4, routingAttributes bit 5, language bit 6 and context bit
      // 7.
      var mask = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          1 -> {
            inReplyToMessageId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
          }
          // A null form response is an error at once, whereas an absent one fails only after the
          // whole object has been read.
          2 -> content = formResponseFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "formResponse", reader)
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
            // Recorded separately from the mask because this value never reaches the constructor.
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
      // If the JSON holds only id and formResponse, mask stays -1, which is not 0xffffff0d. The
      // reflective constructor then receives all five optional bits set, and each of those
      // arguments takes its default.
      return if (mask == 0xffffff0d.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        Message.FormResponseMessage(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            inReplyToMessageId = inReplyToMessageId,
            content = content ?: throw Util.missingProperty("content", "formResponse", reader),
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
            Message.FormResponseMessage::class.java
            .getDeclaredConstructor(String::class.java,  String::class.java,  FormResponseFormat::class.java,  Message::class.java,  String::class.java,  Map::class.java,  String::class.java,  List::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the declared order; the null Message argument relies on bit 3 still
        // being set in the mask, so its default applies.
        localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            inReplyToMessageId,
            content ?: throw Util.missingProperty("content", "formResponse", reader),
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

  override fun toJson(writer: JsonWriter, value: Message.FormResponseMessage?) {
    // Non-null input is a precondition; nullable callers must go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("inReplyToMessageId")
    nullableStringAdapter.toJson(writer, value.inReplyToMessageId)
    writer.name("formResponse")
    formResponseFormatAdapter.toJson(writer, value.content)
    writer.name("channelAddressIdentifier")
    nullableStringAdapter.toJson(writer, value.channelAddressIdentifier)
    writer.name("routingAttributes")
    nullableMapOfStringAnyAdapter.toJson(writer, value.routingAttributes)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("context")
    nullableListOfSessionContextPayloadAdapter.toJson(writer, value.context)
    writer.name("isNewMessagingSession")
    // Written even when the value came from the object's initial value instead of the JSON, so a
    // round trip can add this key.
    nullableBooleanAdapter.toJson(writer, value.isNewMessagingSession)
    writer.endObject()
  }
}
