/*
 * Converts a JSON object with "text" and "attachments" keys to and from an AttachmentsFormat,
 * handing each value to an adapter obtained from the supplied Moshi instance. Reading walks the
 * object key by key, keeps the last value seen for a repeated key, and builds the result only once
 * the object has closed. Writing always emits both keys, text first.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.AttachmentsFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StaticContentFormat_AttachmentsFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttachmentsFormat>() {
    /**
     * The index of each name here is what the when branches in fromJson match on: 0 is text, 1 is
     * attachments, and -1 stands for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "text")

    private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset::class.java),
            emptySet(), "attachments")

    override fun toString(): String {
        // The capacity of 59 equals the exact length of the string built below.
        return buildString(59) {
            append("GeneratedJsonAdapter(").append("StaticContentFormat.AttachmentsFormat").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AttachmentsFormat {
        var text: String? = null
        var attachments: List<FileAsset>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Text may be absent or an explicit JSON null, and either way it stays null.
                0 -> text = nullableStringAdapter.fromJson(reader)
                // An explicit null fails at once, while an absent key fails only after the whole
                // object has been read.
                1 -> attachments = listOfFileAssetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttachmentsFormat(text = text,
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: AttachmentsFormat?) {
        // Null is rejected rather than written, so a caller that needs null output must use the
        // nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
