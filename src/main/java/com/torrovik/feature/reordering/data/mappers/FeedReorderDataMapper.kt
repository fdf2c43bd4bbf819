/*
 * Converts reordering network responses into domain models, filling empty strings, zeros or the
 * fallback emoji where response fields are null. Feed data maps each order, and each order maps
 * its items after pairing every item with the coupon whose id matches, which decides
 * chargeForExtras and the discounted price. The ordered-items mapping instead groups coupon items
 * by order id into one Coupon entry and keeps other items as single entries. Item mapping computes
 * a two-decimal total from current or original prices, and the error and severity converters at
 * the end are shared by items and selections.
 */
package com.torrovik.feature.reordering.data.mappers

import com.torrovik.core.data.models.coupon.mapper.CouponResponseMapper
import com.torrovik.core.data.models.coupon.response.CouponResponse
import com.torrovik.feature.reordering.data.models.FeedRecentReorderDataResponse
import com.torrovik.feature.reordering.data.models.RecentOrderResponse
import com.torrovik.feature.reordering.data.models.RecentOrderedItemsResponse
import com.torrovik.feature.reordering.data.models.RecentReorderItemResponse
import com.torrovik.feature.reordering.data.models.RecentReorderItemSelectionResponse
import com.torrovik.feature.reordering.data.models.errors.ErrorItemPropertiesResponse
import com.torrovik.feature.reordering.data.models.errors.ErrorSelectionPropertiesResponse
import com.torrovik.feature.reordering.data.models.errors.ErrorSeverityResponse
import com.torrovik.feature.reordering.data.models.errors.ReorderItemErrorResponse
import com.torrovik.feature.reordering.data.models.errors.ReorderSelectionErrorResponse
import com.torrovik.feature.reordering.domain.model.FeedRecentReorderData
import com.torrovik.feature.reordering.domain.model.RecentOrder
import com.torrovik.feature.reordering.domain.model.RecentOrderedItem
import com.torrovik.feature.reordering.domain.model.RecentReorderItem
import com.torrovik.feature.reordering.domain.model.RecentReorderItemSelection
import com.torrovik.feature.reordering.domain.model.SelectionSide
import com.torrovik.feature.reordering.domain.model.errors.ErrorProperties
import com.torrovik.feature.reordering.domain.model.errors.ErrorSeverity
import com.torrovik.feature.reordering.domain.model.errors.ReorderError
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode

internal object FeedReorderDataMapper {

    /**
     * Used as the item emoji whenever the response has none.
     */
    private const val FALLBACK_EMOJI = "U+1F37D"

    fun FeedRecentReorderDataResponse.toDomain() = FeedRecentReorderData(
        title = title.orEmpty(),
        subtitle = subtitle.orEmpty(),
        orders = orders.map { it.toDomain() }
    )

    internal fun RecentOrderResponse.toDomain(): RecentOrder {
        val items = orderItems
            .map { orderItem ->
                val coupon = coupons.firstOrNull { it.id == orderItem.couponId }
                val chargeForExtras = coupon?.parameters?.chargeForExtras ?: false
                val priceWithDiscount = calculatePriceWithDiscount(
                    couponResponse = coupon,
                    orderItem = orderItem,
                    chargeForExtras = chargeForExtras
                )
                orderItem.toDomain(
                    shopId = shopId,
                    chargeForExtras = chargeForExtras,
                    priceWithDiscount = priceWithDiscount
                )
            }

        return RecentOrder(
            id = id,
            shopId = shopId,
            shopName = shopName.orEmpty(),
            shopLogo = shopLogo.orEmpty(),
            invalidSelections = invalidSelections,
            hasRewardItem = orderItems.any { it.isLoyaltyReward },
            validItemsNumber = orderItems.count { it.isValid },
            isShopOpen = isShopOpen,
            orderItems = items,
            datePurchased = datePurchased,
            isVoided = voidedAt != null
        )
    }

    /**
     * Coupons without an orderId are dropped; if two coupons share an order id, associateBy keeps
     * the last one.
     */
    internal fun RecentOrderedItemsResponse.toDomain(shopId: Int): List<RecentOrderedItem> {
        val couponsByOrderId = coupons
            .orEmpty()
            .filter { it.orderId != null }
            .associateBy { requireNotNull(it.orderId).toInt() }

        val result = mutableListOf<RecentOrderedItem>()
        // Maps an order id to the index in result of that order's Coupon entry, so later items of
        // the same order join it instead of adding a new entry.
        val couponOrderIndexMap = mutableMapOf<Int, Int>()

        items
            .orEmpty()
            .filter { item -> item.couponId == null || couponsByOrderId.containsKey(item.orderId) }
            .forEach { itemResponse ->
                if (itemResponse.couponId != null) {
                    // Reached only for items the filter kept, so the order id is a key of
                    // couponsByOrderId and getValue finds it.
                    val orderId = requireNotNull(itemResponse.orderId).toInt()
                    val couponResponse = couponsByOrderId.getValue(orderId)
                    val chargeForExtras = couponResponse.parameters?.chargeForExtras ?: false

                    val item = itemResponse.toDomain(
                        shopId = shopId,
                        chargeForExtras = chargeForExtras,
                        priceWithDiscount = itemResponse.totalProductPrice
                    )
                    val couponIndex = couponOrderIndexMap[orderId]
                    // Indexes stored in couponOrderIndexMap always point at a Coupon, so the cast
                    // only falls back to null when no index exists yet.
                    val coupon = couponIndex?.let { result[it] as? RecentOrderedItem.Coupon }

                    if (coupon != null) {
                        // Coupon is rebuilt with the item appended and put back at the same index,
                        // so the group keeps the position of its first item; for items A (order
                        // 5), B (no coupon), C (order 5) the result is Coupon[A, C], Item B.
                        val updatedCoupon = coupon.copy(items = coupon.items.plus(item))
                        result[requireNotNull(couponIndex)] = updatedCoupon
                    } else {
                        couponOrderIndexMap[orderId] = result.size
                        val coupon = RecentOrderedItem.Coupon(
                            coupon = CouponResponseMapper.toDomain(couponResponse),
                            items = listOf(item)
                        )
                        result.add(coupon)
                    }
                } else {
                    // Items without a coupon never charge for extras.
                    result.add(
                        RecentOrderedItem.Item(
                            itemResponse.toDomain(
                                shopId = shopId,
                                chargeForExtras = false,
                                priceWithDiscount = itemResponse.totalProductPrice
                            )
                        )
                    )
                }
            }

        return result
    }

    /**
     * Shared by both order paths; null or empty image URLs become null so callers test one case.
     */
    fun RecentReorderItemResponse.toDomain(
        shopId: Int,
        chargeForExtras: Boolean,
        priceWithDiscount: BigDecimal?
    ) = RecentReorderItem(
        productTypeId = productTypeId,
        shopId = shopId,
        productQuantity = productQuantity,
        productsId = productsId,
        productName = productName.orEmpty(),
        productDescription = productDescription.orEmpty(),
        productImage = productImage.takeIf { it.isNullOrEmpty().not() },
        currentProductName = currentProductName.orEmpty(),
        currentProductDescription = currentProductDescription.orEmpty(),
        currentProductImage = currentProductImage.takeIf { it.isNullOrEmpty().not() },
        currentPrice = currentProductTypePrice,
        currentProductTypeName = currentProductTypeName,
        isReward = isLoyaltyReward,
        isValid = isValid,
        emoji = emoji ?: FALLBACK_EMOJI,
        couponId = couponId,
        groupedProductId = groupedProductId,
        productInstruction = productInstruction,
        productTypeName = productTypeName,
        productTypePrice = productTypePrice,
        productFinalPrice = productFinalPrice,
        priceWithSelections = countItemTotalPrice(this).setScale(2, RoundingMode.HALF_UP),
        priceWithDiscount = priceWithDiscount,
        selections = selections.map { it.toDomain(chargeForExtras) },
        errors = errors.map { it.toDomain() },
        bundleItems = emptyList(),
        categoryId = categoryId,
        categoryName = categoryName,
        count = count
    )

    /**
     * Without chargeForExtras the coupon's discount amount is returned as is, possibly null; with
     * it, the original selection prices are added to the discount, skipping null prices, so a
     * discount of 5.00 with selections 1.00, null and 0.50 yields 6.50. A null discount gives null
     * in both cases.
     */
    fun calculatePriceWithDiscount(
        couponResponse: CouponResponse?,
        orderItem: RecentReorderItemResponse,
        chargeForExtras: Boolean
    ): BigDecimal? {
        val discountAmount = couponResponse?.discountAmount
        return when {
            chargeForExtras.not() -> discountAmount
            discountAmount != null -> {
                val extrasTotal = orderItem.selections
                    .mapNotNull { selection -> selection.price }
                    .fold(ZERO) { acc, price -> acc + price }
                discountAmount + extrasTotal
            }

            else -> null
        }
    }

    /**
     * For each selection and for the product, the current price is preferred over the original and
     * a missing pair counts as zero; with no selections the result is just the product price.
     */
    private fun countItemTotalPrice(item: RecentReorderItemResponse): BigDecimal {
        val selectionsTotalPrice = item.selections
            .fold(0.toBigDecimal()) { acc, selection ->
                val price = selection.currentPrice ?: selection.price ?: ZERO
                acc.add(price)
            }

        val itemPrice = item.currentProductTypePrice ?: item.productTypePrice ?: ZERO

        return selectionsTotalPrice + itemPrice
    }

    /**
     * A null price becomes zero, the side is derived from addOnName, and currentAddonName falls
     * back to addOnName or an empty string.
     */
    private fun RecentReorderItemSelectionResponse.toDomain(chargeForExtras: Boolean) =
        RecentReorderItemSelection(
            name = name.orEmpty(),
            price = price ?: ZERO,
            side = SelectionSide.getSideByAddOnName(addOnName),
            id = id,
            addOnId = addOnId,
            currentPrice = currentPrice,
            currentName = currentName,
            currentAddonName = currentAddonName ?: addOnName.orEmpty(),
            isValid = isValid,
            errors = errors.map { it.toDomain() },
            chargeForExtras = chargeForExtras
        )

    /**
     * Item and selection errors map to the same ReorderError shape; only their properties type
     * differs.
     */
    private fun ReorderItemErrorResponse.toDomain() = ReorderError(
        code = code.orEmpty(),
        message = message.orEmpty(),
        properties = properties.toDomain(),
        severity = severity.toDomain()
    )

    private fun ReorderSelectionErrorResponse.toDomain() = ReorderError(
        code = code.orEmpty(),
        message = message.orEmpty(),
        properties = properties.toDomain(),
        severity = severity.toDomain()
    )

    private fun ErrorItemPropertiesResponse.toDomain() = ErrorProperties.ItemErrorProperties(
        itemIdx = itemIdx,
        productTypeId = productTypeId
    )

    private fun ErrorSelectionPropertiesResponse.toDomain() = ErrorProperties.SelectionErrorProperties(
        itemIdx = itemIdx,
        selectionIdx = selectionIdx,
        selectionPriceId = selectionPriceId
    )

    /**
     * The severity code passes through unchanged; a missing name becomes an empty string.
     */
    private fun ErrorSeverityResponse.toDomain() = ErrorSeverity(
        code = code,
        name = name.orEmpty()
    )
}
