/*
 * Converts a parsed coupon response into the domain Coupon, turning absent text into empty strings
 * and an absent discount into zero. Each condition is mapped first, and the condition's type
 * decides which apply data it must carry. Validity is then worked out from the unavailable flag,
 * the pricing type and the mapped conditions. A condition that lacks the data its type needs
 * throws, so no coupon is returned at all.
 */
package com.torrovik.core.data.models.coupon.mapper

import com.torrovik.core.data.commonmappers.EnumMapper
import com.torrovik.core.data.models.coupon.response.CouponApplyConditionResponse
import com.torrovik.core.data.models.coupon.response.CouponConditionResponse
import com.torrovik.core.data.models.coupon.response.CouponParametersResponse
import com.torrovik.core.data.models.coupon.response.CouponResponse
import com.torrovik.core.domain.models.coupon.ConditionType
import com.torrovik.core.domain.models.coupon.Coupon
import com.torrovik.core.domain.models.coupon.CouponApplyCondition
import com.torrovik.core.domain.models.coupon.CouponCondition
import com.torrovik.core.domain.models.coupon.CouponParameters
import com.torrovik.core.domain.models.coupon.PricingType
import com.torrovik.core.exceptions.mappers.MapperException
import java.math.BigDecimal

object CouponResponseMapper {

    @Throws(MapperException::class)
    fun toDomain(response: CouponResponse): Coupon {
        // Conditions are mapped before the Coupon is built because isCouponValid needs their
        // domain condition types. One bad condition throws and stops the whole mapping.
        val conditions = response.conditions.map { toDomain(it) }
        val pricingType =
            EnumMapper.extractEnumValue(PricingType::class.java, response.pricingType)
        return Coupon(
            id = response.id,
            shopId = response.shopId,
            name = response.name.orEmpty(),
            description = response.description.orEmpty(),
            discountAmount = response.discountAmount ?: BigDecimal.ZERO,
            pricingType = pricingType,
            parameters = response.parameters?.let { toDomain(it) },
            conditions = conditions,
            isValid = isCouponValid(response.isUnavailable, pricingType, conditions),
        )
    }

    // A coupon is valid only if every condition fits its pricing type.
    private fun isCouponValid(
        isUnavailable: Boolean,
        pricingType: PricingType,
        conditions: List<CouponCondition>,
    ): Boolean {
        // Unavailability overrides everything, so such a coupon is invalid even when it has no
        // conditions.
        if (isUnavailable) {
            return false
        }
        // With no conditions nothing can mismatch, so an available coupon with an empty list is
        // valid.
        if (conditions.isEmpty()) {
            return true
        }
        return conditions.all {
            // Example: a PERCENTAGE coupon with the conditions ORDER_SUBTOTAL and HAS_PRODUCT_TYPE
            // fails on the second one and is invalid. This when has no else branch, so adding a
            // PricingType will not compile until it is given an allowed condition type here.
            when (pricingType) {
                PricingType.FLAT_DISCOUNT,
                PricingType.PERCENTAGE,
                -> it.conditionType == ConditionType.ORDER_SUBTOTAL
                PricingType.BUNDLE_PRICE -> it.conditionType == ConditionType.HAS_PRODUCT_TYPE
            }
        }
    }

    @Throws(MapperException.NoDataForConditionParameter::class)
    private fun toDomain(response: CouponConditionResponse): CouponCondition {
        val conditionType =
            EnumMapper.extractEnumValue(ConditionType::class.java, response.conditionType)
        // An absent parameters object yields Undefined without an error. A present object that
        // lacks the fields its type needs throws in the overload below.
        return CouponCondition(
            id = response.id,
            conditionType = conditionType,
            rawParameters = response.rawParameters.orEmpty(),
            customerText = response.customerText.orEmpty(),
            applyCondition = response.applyCondition?.let { toDomain(it, conditionType) }
                ?: CouponApplyCondition.Undefined,
        )
    }

    private fun toDomain(response: CouponParametersResponse): CouponParameters {
        return CouponParameters(chargeForExtras = response.chargeForExtras)
    }

    @Throws(MapperException.NoDataForConditionParameter::class)
    private fun toDomain(
        response: CouponApplyConditionResponse,
        conditionType: ConditionType,
    ): CouponApplyCondition {
        // The condition type, not the response content, decides which fields are required. Fields
        // that belong to the other type are ignored.
        return when (conditionType) {
            ConditionType.ORDER_SUBTOTAL -> {
                CouponApplyCondition.OrderSubtotal(
                    orderSubtotal = response.orderSubtotal
                        ?: throw MapperException.NoDataForConditionParameter,
                )
            }

            ConditionType.HAS_PRODUCT_TYPE -> {
                // Both fields are required. Checking them together lets the compiler treat them as
                // non-null in the constructor call below.
                if (response.productTypeId == null || response.count == null) {
                    throw MapperException.NoDataForConditionParameter
                }
                CouponApplyCondition.ProductType(
                    productTypeId = response.productTypeId,
                    count = response.count,
                )
            }
        }
    }
}
