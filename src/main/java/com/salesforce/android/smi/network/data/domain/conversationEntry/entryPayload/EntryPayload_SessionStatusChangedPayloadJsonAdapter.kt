/*
 * Converts a session-status-changed payload to and from a JSON object with Moshi, delegating each
 * field to an adapter for its type that is built once in the constructor. toJson writes all ten
 * keys in a fixed order. fromJson matches keys through the shared options table and records in a
 * bitmask which of the three optional fields appeared. It then chooses between the primary
 * constructor and a reflective defaults constructor, which is cached in constructorRef. The entry
 * type is assigned to the new object after construction.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

class EntryPayload_SessionStatusChangedPayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<EntryPayload.SessionStatusChangedPayload>() {
    @Volatile
    private var constructorRef: Constructor<EntryPayload.SessionStatusChangedPayload>? = null

    /**
     * Each key's position here is the index selectName returns, so the when branches in fromJson
     * must follow this order. The JSON key "conversationIdentifier" fills conversationId, and
     * "entryType" fills serializableEntryType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sessionId",
            "channelAddressIdentifier", "conversationIdentifier", "sessionStatus",
            "sessionStartTime", "sessionStatusPrev", "sessionEndTime", "sessionEndedByRole",
            "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
            "conversationId")

    private val sessionStatusAdapter: JsonAdapter<SessionStatus> =
            moshi.adapter<SessionStatus>(SessionStatus::class.java, emptySet(), "sessionStatus")

    /**
     * Uses the primitive long type, so a JSON null for sessionStartTime comes back as null and is
     * rejected in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "sessionStartTime")

    private val nullableSessionStatusAdapter: JsonAdapter<SessionStatus?> =
            moshi.adapter<SessionStatus?>(SessionStatus::class.java, emptySet(),
                    "sessionStatusPrev")

    /**
     * Uses the boxed Long type so sessionEndTime can be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "sessionEndTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "sessionEndedByRole")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter<ConversationEntryType>(ConversationEntryType::class.java, emptySet(),
                    "serializableEntryType")

    /**
     * A null optional value goes through its nullable adapter, so whether its key appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value: EntryPayload.SessionStatusChangedPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("channelAddressIdentifier")
        stringAdapter.toJson(writer, value.channelAddressIdentifier)
        writer.name("conversationIdentifier")
        // The property conversationId is written under the key "conversationIdentifier", matching
        // index 3 in options.
        uUIDAdapter.toJson(writer, value.conversationId)
        writer.name("sessionStatus")
        sessionStatusAdapter.toJson(writer, value.sessionStatus)
        writer.name("sessionStartTime")
        longAdapter.toJson(writer, value.sessionStartTime)
        writer.name("sessionStatusPrev")
        nullableSessionStatusAdapter.toJson(writer, value.sessionStatusPrev)
        writer.name("sessionEndTime")
        nullableLongAdapter.toJson(writer, value.sessionEndTime)
        writer.name("sessionEndedByRole")
        nullableStringAdapter.toJson(writer, value.sessionEndedByRole)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value.serializableEntryType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 62 fits the 21 characters of the prefix, the 40-character class name and
        // the closing parenthesis.
        return StringBuilder(62).append("GeneratedJsonAdapter(")
                .append("EntryPayload.SessionStatusChangedPayload").append(')').toString()
    }

    @Suppress("Unused")
    override fun fromJson(reader: JsonReader): EntryPayload.SessionStatusChangedPayload {
        reader.beginObject()
        // Bits cleared for optional properties that were present; -449 means all of them were read
        var mask0 = -1
        var id: String? = null
        var sessionId: String? = null
        var channelAddressIdentifier: String? = null
        var conversationId: UUID? = null
        var sessionStatus: SessionStatus? = null
        var sessionStartTime: Long? = null
        var sessionStatusPrev: SessionStatus? = null
        var sessionEndTime: Long? = null
        var sessionEndedByRole: String? = null
        var serializableEntryType: ConversationEntryType? = null
        // If a key repeats, its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required fields reject an explicit JSON null at once. A key that is absent
                    // is only reported after the loop, by missingProperty.
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    sessionId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionId", "sessionId", reader)
                }

                2 -> {
                    channelAddressIdentifier = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("channelAddressIdentifier",
                                    "channelAddressIdentifier", reader)
                }

                3 -> {
                    conversationId = uUIDAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("conversationId", "conversationIdentifier",
                                    reader)
                }

                4 -> {
                    sessionStatus = sessionStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionStatus", "sessionStatus", reader)
                }

                5 -> {
                    sessionStartTime = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sessionStartTime", "sessionStartTime",
                                    reader)
                }

                6 -> {
                    sessionStatusPrev = nullableSessionStatusAdapter.fromJson(reader)
                    // Bit 0x40 is bit 6, the position of sessionStatusPrev among the constructor
                    // parameters. The bit is cleared even when the value read is null, so an
                    // explicit null replaces the default.
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // Bit 0x80 is bit 7, for sessionEndTime, the eighth constructor parameter.
                    sessionEndTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    // Bit 0x100 is bit 8, for sessionEndedByRole.
                    sessionEndedByRole = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    // The entry type is not a constructor parameter, so it has no mask bit.
                    serializableEntryType = conversationEntryTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("serializableEntryType", "entryType",
                                    reader)
                }

                -1 -> {
                    // Unknown keys are skipped along with their values rather than failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: EntryPayload.SessionStatusChangedPayload
        // -449 is ~0x1C0, meaning all three optional keys were seen. Then every parameter has a
        // value and the plain constructor can be called.
        if (mask0 == -449) {
            result = EntryPayload.SessionStatusChangedPayload(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    sessionId = sessionId
                            ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    channelAddressIdentifier = channelAddressIdentifier
                            ?: throw Util.missingProperty("channelAddressIdentifier",
                                    "channelAddressIdentifier", reader),
                    conversationId = conversationId
                            ?: throw Util.missingProperty("conversationId",
                                    "conversationIdentifier", reader),
                    sessionStatus = sessionStatus
                            ?: throw Util.missingProperty("sessionStatus", "sessionStatus", reader),
                    sessionStartTime = sessionStartTime
                            ?: throw Util.missingProperty("sessionStartTime", "sessionStartTime",
                                    reader),
                    sessionStatusPrev = sessionStatusPrev,
                    sessionEndTime = sessionEndTime,
                    sessionEndedByRole = sessionEndedByRole
            )
        } else {
            // Use the synthetic defaults constructor so absent optional properties keep their defaults
            val localConstructor: Constructor<EntryPayload.SessionStatusChangedPayload> =
                    this.constructorRef
                            ?: EntryPayload.SessionStatusChangedPayload::class.java.getDeclaredConstructor(
                                    String::class.java, String::class.java, String::class.java,
                                    UUID::class.java, SessionStatus::class.java,
                                    Long::class.javaPrimitiveType, SessionStatus::class.java,
                                    Long::class.javaObjectType, String::class.java,
                                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.constructorRef = it }
            // The mask tells the Kotlin defaults constructor which parameters still use their
            // default values. For example, if only sessionEndTime is absent, mask0 is
            // ~(0x40|0x100), which is -321. Bit 0x80 stays set, so sessionEndTime takes its
            // declared default. The final null fills the marker parameter.
            result = localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
                    channelAddressIdentifier
                            ?: throw Util.missingProperty("channelAddressIdentifier",
                                    "channelAddressIdentifier", reader),
                    conversationId
                            ?: throw Util.missingProperty("conversationId",
                                    "conversationIdentifier", reader),
                    sessionStatus
                            ?: throw Util.missingProperty("sessionStatus", "sessionStatus", reader),
                    sessionStartTime
                            ?: throw Util.missingProperty("sessionStartTime", "sessionStartTime",
                                    reader),
                    sessionStatusPrev,
                    sessionEndTime,
                    sessionEndedByRole,
                    mask0,
                    null
            )
        }
        // When entryType was absent, the object keeps whatever serializableEntryType it had after
        // construction.
        return result.apply {
            this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
        }
    }
}
