/*
 * Writes a ModifierKind as its plain integer and reads integers back through fromRaw, so the field
 * holds a bare number.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Same wire shape as (de)serializing [ModifierKind.value] but returns [ModifierKind] instances. */
internal object ModifierKindSerializer : KSerializer<ModifierKind> {
    /**
     * A primitive INT descriptor makes formats treat the field as a number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ModifierKind", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: ModifierKind) {
        encoder.encodeInt(value.value)
    }

    /**
     * Unknown numbers round-trip: decoding 9 yields Unknown(9), which serializes back to 9.
     */
    override fun deserialize(decoder: Decoder): ModifierKind =
        ModifierKind.fromRaw(decoder.decodeInt())
}
