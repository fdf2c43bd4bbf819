/*
 * Converts CitedInlineMetadata to and from a JSON object with the keys "claim" and
 * "citedLocationOffset". Each value goes through a Moshi adapter that is looked up once, in the
 * constructor. fromJson accepts the keys in any order and skips unknown keys. A missing or null
 * offset throws, while a missing or null claim gives a null claim. toJson always writes both keys,
 * including a null claim, and rejects a null input unless the adapter is wrapped with nullSafe().
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CitedInlineMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CitedInlineMetadata>() {
  /**
   * The order of these keys fixes what selectName returns: 0 for "claim", 1 for
   * "citedLocationOffset" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("claim",
      "citedLocationOffset")

  private val nullableCitationClaimAdapter: JsonAdapter<CitationClaim?> =
      moshi.adapter(CitationClaim::class.java, emptySet(), "claim")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "citedLocationOffset")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CitedInlineMetadata").append(')') }

  override fun fromJson(reader: JsonReader): CitedInlineMetadata {
    var claim: CitationClaim? = null
    // This stays nullable rather than defaulting to 0, so an absent key is not mistaken for an
    // offset of 0.
    var citedLocationOffset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          claim = nullableCitationClaimAdapter.fromJson(reader)
        }
        1 -> {
          citedLocationOffset = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("citedLocationOffset", "citedLocationOffset",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CitedInlineMetadata(
        claim = claim,
        citedLocationOffset = citedLocationOffset ?: throw
            Util.missingProperty("citedLocationOffset", "citedLocationOffset", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CitedInlineMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claim")
    nullableCitationClaimAdapter.toJson(writer, value_.claim)
    writer.name("citedLocationOffset")
    intAdapter.toJson(writer, value_.citedLocationOffset)
    writer.endObject()
  }
}
