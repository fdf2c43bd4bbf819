/*
 * Reads and writes SessionContext.SessionContextSet as a JSON object whose only recognised key,
 * "contextVariables", holds an array of NamedValue. The list adapter is built from a parameterized
 * List<NamedValue> type, so Moshi handles each element by its NamedValue type. fromJson skips
 * other keys and throws when the list is missing or null. An empty array therefore gives an empty
 * list, never null. toJson writes the single key and throws on a null input unless wrapped with
 * nullSafe().
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SessionContext_SessionContextSetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionContext.SessionContextSet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contextVariables")

  private val listOfNamedValueAdapter: JsonAdapter<List<NamedValue>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NamedValue::class.java),
      emptySet(), "contextVariables")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SessionContext.SessionContextSet").append(')') }

  override fun fromJson(reader: JsonReader): SessionContext.SessionContextSet {
    var contextVariables: List<NamedValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the key appears more than once, each occurrence overwrites this variable, so the
          // last array read is kept.
          contextVariables = listOfNamedValueAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("contextVariables", "contextVariables", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionContext.SessionContextSet(contextVariables = contextVariables
        ?: throw Util.missingProperty("contextVariables", "contextVariables", reader))
  }

  override fun toJson(writer: JsonWriter, value_: SessionContext.SessionContextSet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contextVariables")
    listOfNamedValueAdapter.toJson(writer, value_.contextVariables)
    writer.endObject()
  }
}
