/*
 * Converts a JSON object into a CancelActionFormat and back, reading an id string, an int sequence
 * and a long timestamp through adapters from the supplied Moshi instance. While reading, fromJson
 * tracks in a bit mask which of sequenceId and timestamp were present. It then calls the
 * constructor directly when both were present. Otherwise it looks up a constructor that takes the
 * mask, caches it, and lets the class fill in defaults for the missing fields. inReplyToMessageId
 * has no such fallback and must be present and non-null. toJson writes all three keys in a fixed
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.CancelActionFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class StaticContentFormat_CancelActionFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancelActionFormat>() {
    /**
     * Positions 0, 1 and 2 map to the when branches in fromJson, and -1 marks an unknown key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("inReplyToMessageId", "sequenceId", "timestamp")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "inReplyToMessageId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "sequenceId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "timestamp")

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("StaticContentFormat.CancelActionFormat")
                .append(')')
        }
    }

    /**
     * Caches the reflective constructor across calls; Volatile makes a value stored by one thread
     * visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CancelActionFormat>? = null

    override fun fromJson(reader: JsonReader): CancelActionFormat {
        var inReplyToMessageId: String? = null
        var sequenceId = 0
        var timestamp = 0L
        // Starts with every bit set. Bit 1 stands for sequenceId and bit 2 for timestamp, and a
        // bit is cleared when its value is read from JSON. Bit 0 stands for inReplyToMessageId and
        // is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    inReplyToMessageId = stringAdapter.fromJson(reader)
                    if (inReplyToMessageId == null) {
                        throw Util.unexpectedNull("inReplyToMessageId",
                            "inReplyToMessageId", reader)
                    }
                }
                1 -> {
                    sequenceId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sequenceId", "sequenceId", reader)
                    // And with -3 clears bit 1 (value 2), so -1 becomes -3.
                    mask0 = mask0 and -3
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    // And with -5 clears bit 2 (value 4); after both keys, -1 and -3 and -5 gives
                    // -7.
                    mask0 = mask0 and -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 means exactly bits 1 and 2 were cleared, so both fields with defaults came from JSON.
        if (mask0 == -7) {
            // All parameters with defaults are set, invoke the constructor directly
            return CancelActionFormat(
                inReplyToMessageId = inReplyToMessageId
                    ?: throw Util.missingProperty("inReplyToMessageId", "inReplyToMessageId",
                        reader),
                sequenceId = sequenceId,
                timestamp = timestamp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CancelActionFormat> =
                this.constructorRef ?:
                CancelActionFormat::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell this constructor which arguments to replace with the class
            // defaults. For example, reading only sequenceId leaves mask0 at -3, so timestamp's
            // default replaces the 0L passed here. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                inReplyToMessageId ?: throw Util.missingProperty("inReplyToMessageId",
                    "inReplyToMessageId", reader),
                sequenceId,
                timestamp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CancelActionFormat?) {
        // Null is rejected rather than written; nullable output needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inReplyToMessageId")
        stringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("sequenceId")
        intAdapter.toJson(writer, value_.sequenceId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
