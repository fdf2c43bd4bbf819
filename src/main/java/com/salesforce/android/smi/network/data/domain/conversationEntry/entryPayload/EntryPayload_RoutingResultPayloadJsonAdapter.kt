/*
 * Converts routing-result entry payloads between JSON and EntryPayload.RoutingResultPayload. Three
 * properties (recordId, failureReason and estimatedWaitTime) have defaults, so fromJson records
 * which ones it has seen in a bit mask. When all three appear, it calls the plain constructor.
 * Otherwise it calls a defaults constructor found by reflection and cached in constructorRef.
 * isEwtAvailable and the entry type are set on the built object afterwards, and toJson writes all
 * eight keys in options order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntryPayload_RoutingResultPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.RoutingResultPayload>() {

    @Volatile
    private var constructorRef: Constructor<EntryPayload.RoutingResultPayload>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "recordId",
            "failureType",
            "routingType",
            "failureReason",
            "estimatedWaitTime",
            "isEwtAvailable",
            "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for both recordId and failureReason, whose JSON null is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "recordId")

    private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> =
            moshi.adapter(RoutingFailureType::class.java, emptySet(), "failureType")

    private val routingTypeAdapter: JsonAdapter<RoutingType> =
            moshi.adapter(RoutingType::class.java, emptySet(), "routingType")

    /**
     * A null estimatedWaitTime is accepted both when reading and when writing.
     */
    private val nullableEstimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime?> =
            moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")

    /**
     * Primitive boolean adapter for isEwtAvailable, which is set after construction rather than
     * passed to a constructor.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEwtAvailable")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("EntryPayload.RoutingResultPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
        var id: String? = null
        var recordId: String? = null
        var failureType: RoutingFailureType? = null
        var routingType: RoutingType? = null
        var failureReason: String? = null
        var estimatedWaitTime: EstimatedWaitTime? = null
        var isEwtAvailable: Boolean? = null
        var entryType: ConversationEntryType? = null
        // Each optional property that is read clears its bit; any bit left set means its default is used
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    recordId = nullableStringAdapter.fromJson(reader)
                    // The bit index must equal the constructor parameter index: recordId is
                    // parameter 1, so bit 0x2 is cleared.
                    mask = mask and 0x2.inv()
                }
                2 -> failureType = routingFailureTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("failureType", "failureType", reader)
                3 -> routingType = routingTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("routingType", "routingType", reader)
                4 -> {
                    failureReason = nullableStringAdapter.fromJson(reader)
                    // failureReason is parameter 4, so bit 0x10 is cleared.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    estimatedWaitTime = nullableEstimatedWaitTimeAdapter.fromJson(reader)
                    // estimatedWaitTime is parameter 5, so bit 0x20 is cleared. A JSON null still
                    // clears the bit, so null is passed instead of the default.
                    mask = mask and 0x20.inv()
                }
                6 -> isEwtAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEwtAvailable", "isEwtAvailable", reader)
                7 -> entryType = conversationEntryTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serializableEntryType", "entryType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: EntryPayload.RoutingResultPayload
        // Clearing bits 0x2, 0x10 and 0x20 from -1 gives -1 - 50 = -51. This branch therefore runs
        // only when all three defaulted keys were present, even if their values were null.
        if (mask == -51) {
            result = EntryPayload.RoutingResultPayload(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    failureType = failureType
                            ?: throw Util.missingProperty("failureType", "failureType", reader),
                    routingType = routingType
                            ?: throw Util.missingProperty("routingType", "routingType", reader),
                    recordId = recordId,
                    failureReason = failureReason,
                    estimatedWaitTime = estimatedWaitTime)
        } else {
            // The types list the six constructor properties in declaration order, then the int
            // mask and the marker parameter Kotlin uses for default arguments. If this list stops
            // matching RoutingResultPayload's constructor, the lookup throws.
            val localConstructor = this.constructorRef
                    ?: EntryPayload.RoutingResultPayload::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            RoutingFailureType::class.java,
                            RoutingType::class.java,
                            String::class.java,
                            EstimatedWaitTime::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set bit makes the constructor use that parameter's default. For example, with
            // failureReason absent but recordId and estimatedWaitTime present, mask is -1 - 2 - 32
            // = -35, which leaves only bit 0x10 set. The trailing null fills the marker slot, and
            // id, failureType and routingType are still required here.
            result = localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    recordId,
                    failureType ?: throw Util.missingProperty("failureType", "failureType", reader),
                    routingType ?: throw Util.missingProperty("routingType", "routingType", reader),
                    failureReason,
                    estimatedWaitTime,
                    mask,
                    null)
        }
        
        // Both properties are set after either constructor path, so an absent key keeps whatever
        // value the constructed object already holds.
        result.isEwtAvailable = isEwtAvailable ?: result.isEwtAvailable
        result.serializableEntryType = entryType ?: result.serializableEntryType
        
        return result
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingResultPayload?) {
        if (value_ == null) {
            // Writing a null payload requires a nullSafe wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("recordId")
        nullableStringAdapter.toJson(writer, value_.recordId)
        writer.name("failureType")
        routingFailureTypeAdapter.toJson(writer, value_.failureType)
        writer.name("routingType")
        routingTypeAdapter.toJson(writer, value_.routingType)
        writer.name("failureReason")
        nullableStringAdapter.toJson(writer, value_.failureReason)
        writer.name("estimatedWaitTime")
        // Nullable values are written through adapters that accept null, so a payload with a null
        // recordId, failureReason or estimatedWaitTime is written without error.
        nullableEstimatedWaitTimeAdapter.toJson(writer, value_.estimatedWaitTime)
        writer.name("isEwtAvailable")
        booleanAdapter.toJson(writer, value_.isEwtAvailable)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)
        writer.endObject()
    }
}
