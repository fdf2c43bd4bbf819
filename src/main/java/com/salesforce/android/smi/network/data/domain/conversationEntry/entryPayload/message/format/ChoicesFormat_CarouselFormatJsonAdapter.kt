/*
 * Converts a carousel choice format between JSON objects and ChoicesFormat.CarouselFormat values
 * using Moshi. When reading, each key is matched against a fixed option table: "items" and
 * "images" go to list adapters taken from the given Moshi instance, and any other key is skipped.
 * Both fields must be present and non-null, or an exception is thrown. When writing, both fields
 * are always written in the same order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChoicesFormat_CarouselFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesFormat.CarouselFormat>() {
  /**
   * selectName returns each name's position in this table, so "items" maps to 0 and "images" to 1,
   * and the when branches in fromJson depend on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "images")

  /**
   * Looked up once when the adapter is built, so every parse reuses the same element adapter.
   */
  private val listOfTitleItemWithInteractionsAdapter: JsonAdapter<List<TitleItem.TitleItemWithInteractions>>
      = moshi.adapter<List<TitleItem.TitleItemWithInteractions>>(Types.newParameterizedType(List::class.java,
      TitleItem.TitleItemWithInteractions::class.java), emptySet(), "items")

  private val listOfCarouselImageAdapter: JsonAdapter<List<FileAsset.ImageAsset.CarouselImage>> =
      moshi.adapter<List<FileAsset.ImageAsset.CarouselImage>>(Types.newParameterizedType(List::class.java,
      FileAsset.ImageAsset.CarouselImage::class.java), emptySet(), "images")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ChoicesFormat.CarouselFormat").append(')') }

  public override fun fromJson(reader: JsonReader): ChoicesFormat.CarouselFormat {
    var items: List<TitleItem.TitleItemWithInteractions>? = null
    var images: List<FileAsset.ImageAsset.CarouselImage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This check catches an explicit JSON null such as "items": null, while a key that never
        // appears is caught after the loop.
        0 -> items = listOfTitleItemWithInteractionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        1 -> images = listOfCarouselImageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("images", "images", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be consumed too, or the next selectName would start reading in the
          // middle of the skipped value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins. Input like {"items":[]} with no "images" fails
    // here with the missing-property error for "images".
    return ChoicesFormat.CarouselFormat(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChoicesFormat.CarouselFormat?) {
    // Writing null is only supported through the nullSafe wrapper, which writes the null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfTitleItemWithInteractionsAdapter.toJson(writer, value_.items)
    writer.name("images")
    listOfCarouselImageAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
