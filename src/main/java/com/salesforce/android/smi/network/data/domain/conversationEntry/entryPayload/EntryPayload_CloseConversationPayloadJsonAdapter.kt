/*
 * Converts EntryPayload.CloseConversationPayload to and from JSON through Moshi. The JSON key
 * conversationIdentifier is stored in the property conversationId, so error messages name both the
 * property and the key. Parsing collects id, conversationId and entryType in locals, skips unknown
 * keys, and builds the payload once the object ends. Writing emits the three keys in a fixed
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

class EntryPayload_CloseConversationPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntryPayload.CloseConversationPayload>() {
  /**
   * The index of each name here is the branch number selectName picks below, so adding or
   * reordering names requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "conversationIdentifier", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "conversationId")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  /**
   * 59 is the exact output length: 21 characters of prefix, 37 of the class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("EntryPayload.CloseConversationPayload")
      append(')') }

  override fun fromJson(reader: JsonReader): EntryPayload.CloseConversationPayload {
    var id: String? = null
    var conversationId: UUID? = null
    var serializableEntryType: ConversationEntryType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        // UUID parsing is delegated to whatever UUID adapter the supplied Moshi instance provides,
        // so the accepted text format depends on that registration.
        1 -> {
            conversationId = uuidAdapter.fromJson(reader)
            if (conversationId == null) {
                throw Util.unexpectedNull("conversationId", "conversationIdentifier", reader)
            }
        }
        2 -> {
            serializableEntryType = conversationEntryTypeAdapter.fromJson(reader)
            if (serializableEntryType == null) {
                throw Util.unexpectedNull("serializableEntryType", "entryType", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id and conversationIdentifier are required and fail with missingProperty when absent. A
    // missing entryType leaves serializableEntryType as the constructor set it.
    return EntryPayload.CloseConversationPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        conversationId = conversationId ?: throw Util.missingProperty("conversationId",
            "conversationIdentifier", reader)
    ).apply {
        this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
    }
  }

  override fun toJson(writer: JsonWriter, value_: EntryPayload.CloseConversationPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("conversationIdentifier")
    // conversationId is written under the key conversationIdentifier, so fromJson can read it
    // back.
    uuidAdapter.toJson(writer, value_.conversationId)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
    writer.endObject()
  }
}
