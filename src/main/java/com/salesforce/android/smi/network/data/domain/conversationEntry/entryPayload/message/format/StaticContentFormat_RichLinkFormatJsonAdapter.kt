/*
 * Reads and writes StaticContentFormat.RichLinkFormat as a JSON object with "image", "linkItem"
 * and "text", through Moshi, where only linkItem is required. fromJson records in mask0 whether an
 * "image" key appeared. If it did, the ordinary constructor is called. If not, a Kotlin defaults
 * constructor is looked up by reflection, cached in constructorRef and invoked with the mask, so
 * the class's own default for image applies.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StaticContentFormat_RichLinkFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticContentFormat.RichLinkFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")

  private val nullableRichLinkImageAdapter: JsonAdapter<FileAsset.ImageAsset.RichLinkImage?> =
      moshi.adapter(FileAsset.ImageAsset.RichLinkImage::class.java, emptySet(), "image")

  private val linkItemAdapter: JsonAdapter<LinkItem> = moshi.adapter(LinkItem::class.java,
      emptySet(), "linkItem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef:
      Constructor<StaticContentFormat.RichLinkFormat>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.RichLinkFormat").append(')')
    }

  override fun fromJson(reader: JsonReader): StaticContentFormat.RichLinkFormat {
    var image: FileAsset.ImageAsset.RichLinkImage? = null
    var linkItem: LinkItem? = null
    var text: String? = null
    // Every bit starts set; bit 0 stands for image and is cleared whenever an "image" key is read,
    // even when its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = nullableRichLinkImageAdapter.fromJson(reader)
          // Clear the default-value bit for "image".
          mask0 = mask0 and ((1).shl(0).inv())
        }
        1 -> {
          linkItem = linkItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkItem",
              "linkItem", reader)
        }
        2 -> {
          // text has no mask bit, so an absent key and a JSON null both leave it null.
          text = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning image was present, so every argument is
    // passed directly.
    if (mask0 == 0xfffffffe.toInt()) {
      return StaticContentFormat.RichLinkFormat(
          image = image,
          linkItem = linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader),
          text = text
      )
    }
    return (@Suppress("DEPRECATION")
    run {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameters are the three properties, then the Int mask, then the marker type; in
        // such a constructor a set bit makes that parameter take its declared default.
        localConstructor = StaticContentFormat.RichLinkFormat::class.java.getDeclaredConstructor(FileAsset.ImageAsset.RichLinkImage::class.java, LinkItem::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // mask0 is still -1 here, so the null passed for image is replaced by its default, and the
      // trailing null fills the marker slot.
      localConstructor.newInstance(
          image,
          linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader),
          text,
          mask0,
          null)
    })
  }

  override fun toJson(writer: JsonWriter, value_: StaticContentFormat.RichLinkFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    // A null image or text goes through the nullable adapters; whether the key then appears
    // depends on the writer's serializeNulls setting.
    nullableRichLinkImageAdapter.toJson(writer, value_.image)
    writer.name("linkItem")
    linkItemAdapter.toJson(writer, value_.linkItem)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
