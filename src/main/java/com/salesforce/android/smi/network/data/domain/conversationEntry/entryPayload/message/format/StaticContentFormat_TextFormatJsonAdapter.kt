/*
 * Reads and writes StaticContentFormat.TextFormat as a JSON object with a required "text" string
 * and an optional "citationContent", through Moshi. fromJson tracks in mask0 whether
 * "citationContent" appeared. If it did, the ordinary constructor is used. Otherwise a Kotlin
 * defaults constructor is found by reflection, kept in constructorRef and given the mask, so
 * citationContent takes its declared default.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticContentFormat_TextFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticContentFormat.TextFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "citationContent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableCitationContentAdapter: JsonAdapter<CitationContent?> =
      moshi.adapter(CitationContent::class.java, emptySet(), "citationContent")

  @Volatile
  private var constructorRef: Constructor<StaticContentFormat.TextFormat>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.TextFormat").append(')')
    }

  override fun fromJson(reader: JsonReader): StaticContentFormat.TextFormat {
    var text: String? = null
    var citationContent: CitationContent? = null
    // Bit 1 matches citationContent, the second constructor parameter, and all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
          citationContent = nullableCitationContentAdapter.fromJson(reader)
          // Clear the default-value bit for "citationContent".
          mask0 = mask0 and ((1).shl(1).inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This branch is reached only with citationContent present, so no default is needed.
    if (mask0 == 0xfffffffd.toInt()) {
      return StaticContentFormat.TextFormat(
          text = text ?: throw Util.missingProperty("text", "text", reader),
          citationContent = citationContent
      )
    }
    return (@Suppress("DEPRECATION")
    run {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // Takes String, CitationContent, the Int mask and the marker type; the result is cached,
        // so later calls skip the reflection.
        localConstructor = StaticContentFormat.TextFormat::class.java.getDeclaredConstructor(String::class.java, CitationContent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // text is checked before newInstance, so a missing text throws missingProperty rather than
      // reaching the constructor.
      localConstructor.newInstance(
          text ?: throw Util.missingProperty("text", "text", reader),
          citationContent,
          mask0,
          null)
    })
  }

  override fun toJson(writer: JsonWriter, value_: StaticContentFormat.TextFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("citationContent")
    // A null citationContent goes through the nullable adapter; whether the key then appears
    // depends on the writer's serializeNulls setting.
    nullableCitationContentAdapter.toJson(writer, value_.citationContent)
    writer.endObject()
  }
}
