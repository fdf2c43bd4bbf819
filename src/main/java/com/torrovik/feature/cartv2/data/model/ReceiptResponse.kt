/*
 * Holds a cart receipt's money breakdown as one serializable record, keeping every amount as a
 * nullable string that callers must parse themselves.
 */
package com.torrovik.feature.cartv2.data.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer that maps keys to these property names, and a null
 * is accepted for any field.
 */
@Serializable
data class ReceiptResponse(
    val subtotal: String?,
    val tax: String?,
    val deliveryFee: String?,
    val serviceFeeAmount: String?,
    val serviceFeePercentage: String?,
    val shopDiscountAmount: String?,
    val couponDiscount: String?,
    val promoCodeDiscount: String?,
    val tipAmount: String?,
    val offeredShopDiscount: String?,
    val sliceCreditAmount: String?,
    val loyaltyRewardAmount: String?,
    val total: String?
)
