/*
 * Encodes an OrderItemRequest by matching its concrete subtype and delegating to that subtype's
 * generated serializer; reading one back always throws.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [OrderItemRequest] that outputs only the variant's own fields (flat JSON object
 * at the item level), not wrapped in type discriminators.
 */
object OrderItemRequestSerializer : KSerializer<OrderItemRequest> {
    /**
     * A class descriptor with no elements; the actual fields come from whichever subtype
     * serializer is chosen in serialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("OrderItemRequest")

    override fun serialize(encoder: Encoder, value: OrderItemRequest) {
        // Each branch passes the same value to its own subtype serializer, so the JSON shape
        // matches that subtype's fields exactly.
        when (value) {
            is OrderItemRequest.Regular ->
                encoder.encodeSerializableValue(
                    OrderItemRequest.Regular.serializer(),
                    value,
                )
            is OrderItemRequest.RewardOffer ->
                encoder.encodeSerializableValue(
                    OrderItemRequest.RewardOffer.serializer(),
                    value,
                )
            is OrderItemRequest.RewardSubitem ->
                encoder.encodeSerializableValue(
                    OrderItemRequest.RewardSubitem.serializer(),
                    value,
                )
        }
    }

    /**
     * Decoding is unsupported: any attempt, such as parsing a response into this type, throws
     * SerializationException.
     */
    override fun deserialize(decoder: Decoder): OrderItemRequest =
        throw SerializationException("OrderItemRequest is only serialized")
}
