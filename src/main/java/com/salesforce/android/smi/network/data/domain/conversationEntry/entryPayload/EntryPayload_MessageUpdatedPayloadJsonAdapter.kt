/*
 * Converts EntryPayload.MessageUpdatedPayload to and from a JSON object with the keys id,
 * updatedMessage and entryType. Each value goes through its own adapter, taken from the Moshi
 * instance at construction. fromJson accepts the keys in any order and holds them in local
 * nullables. It then builds the payload and replaces serializableEntryType only when the key was
 * present. toJson writes all three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EntryPayload_MessageUpdatedPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryPayload.MessageUpdatedPayload>() {
  /**
   * The order of these keys sets the index that selectName returns: 0 for id, 1 for
   * updatedMessage, 2 for entryType, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "updatedMessage",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val messageAdapter: JsonAdapter<Message> = moshi.adapter(Message::class.java,
      emptySet(), "updatedMessage")

  /**
   * The JSON key entryType is stored in the property serializableEntryType, so error messages name
   * both.
   */
  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  /**
   * The capacity of 56 equals the appended text exactly: 21 + 34 + 1 characters.
   */
  override fun toString(): String = StringBuilder(56)
      .append("GeneratedJsonAdapter(").append("EntryPayload.MessageUpdatedPayload")
      .append(')').toString()

  override fun fromJson(reader: JsonReader): EntryPayload.MessageUpdatedPayload {
    var id: String? = null
    var updatedMessage: Message? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, and a repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> updatedMessage = messageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("updatedMessage", "updatedMessage", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("serializableEntryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id and updatedMessage are required. When entryType is absent, the value set by the
    // constructor stays.
    return EntryPayload.MessageUpdatedPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        updatedMessage = updatedMessage ?: throw Util.missingProperty("updatedMessage",
            "updatedMessage", reader)
      ).also { entryPayload ->
        entryPayload.serializableEntryType = entryType ?: entryPayload.serializableEntryType
      }
  }

  override fun toJson(writer: JsonWriter, value_: EntryPayload.MessageUpdatedPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("updatedMessage")
    messageAdapter.toJson(writer, value_.updatedMessage)
    writer.name("entryType")
    // entryType is always written, even when it was never read from JSON.
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
    writer.endObject()
  }
}
