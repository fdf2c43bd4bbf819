/*
 * Converts a SessionContextPayload to and from a JSON object, with the nested SessionContext read
 * and written through its own Moshi adapter. fromJson accepts the keys id, sessionContext and
 * entryType in any order, skips any other key with its value, and throws on explicit nulls. toJson
 * emits all three keys in that order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context.SessionContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EntryPayload_SessionContextPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<EntryPayload.SessionContextPayload>() {
  /**
   * selectName maps a name to its index here, 0 for id, 1 for sessionContext, 2 for entryType, and
   * -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sessionContext",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val sessionContextAdapter: JsonAdapter<SessionContext> =
      moshi.adapter(SessionContext::class.java, emptySet(), "sessionContext")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("EntryPayload.SessionContextPayload").append(')') }

  public override fun fromJson(reader: JsonReader): EntryPayload.SessionContextPayload {
    var id: String? = null
    var sessionContext: SessionContext? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sessionContext = sessionContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sessionContext", "sessionContext", reader)
        2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "serializableEntryType", "entryType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name and its whole value, including any nested object or array, are both
          // consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EntryPayload.SessionContextPayload(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sessionContext = sessionContext ?: throw Util.missingProperty("sessionContext",
            "sessionContext", reader)
    ).apply {
          // If entryType was missing, the default set by the payload's constructor stays. Only id
          // and sessionContext are required, and a missing one throws after the whole object has
          // been read.
          serializableEntryType = entryType ?: this.serializableEntryType
        }
  }

  public override fun toJson(writer: JsonWriter, value_: EntryPayload.SessionContextPayload?) {
    // A null value is rejected here, so callers who need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("sessionContext")
    sessionContextAdapter.toJson(writer, value_.sessionContext)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
    writer.endObject()
  }
}
