/*
 * Converts cart domain models into network request bodies and converts network responses and
 * errors back into domain results. On the way out, a CartSubmitRequest becomes one
 * ShoppingCartRequest, which holds the payment type, delivery info and the order items built by
 * OrderItemMapper, wrapped as either a cart or an order body. On the way back, the receipt and
 * validations of a CartResponseBody become a Success: order items are split into regular and
 * reward items, and parent items only supply loyalty points to their rewards. Throwables become
 * Failures, which clear the cart only when some validation code maps to MissingItem. Money strings
 * are parsed to cents by toPriceCents, and the object holds no mutable state.
 */
package com.torrovik.feature.cartv2.data.mapper

import com.torrovik.feature.cartv2.data.model.CartRequestBody
import com.torrovik.feature.cartv2.data.model.CartResponseBody
import com.torrovik.feature.cartv2.data.model.DeliveryInfoRequest
import com.torrovik.feature.cartv2.data.model.ModifierGroupResponse
import com.torrovik.feature.cartv2.data.model.ModifierKind
import com.torrovik.feature.cartv2.data.model.ModifierVariantResponse
import com.torrovik.feature.cartv2.data.model.OrderItemResponse
import com.torrovik.feature.cartv2.data.model.OrderMinimumResponse
import com.torrovik.feature.cartv2.data.model.OrderRequestBody
import com.torrovik.feature.cartv2.data.model.OrderValidationsResponse
import com.torrovik.feature.cartv2.data.model.PaymentOptionsRequest
import com.torrovik.feature.cartv2.data.model.ReceiptResponse
import com.torrovik.feature.cartv2.data.model.ShoppingCartRequest
import com.torrovik.feature.cartv2.data.model.StructuredErrorResponse
import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import com.torrovik.feature.cartv2.domain.model.ConfirmedModifierGroup
import com.torrovik.feature.cartv2.domain.model.ConfirmedModifierVariant
import com.torrovik.feature.cartv2.domain.model.ConfirmedOrderItem
import com.torrovik.feature.cartv2.domain.model.ConfirmedRewardItem
import com.torrovik.feature.cartv2.domain.model.ErrorCode
import com.torrovik.feature.cartv2.domain.model.OrderMinimum
import com.torrovik.feature.cartv2.domain.model.OrderPaymentMethod
import com.torrovik.feature.cartv2.domain.model.OrderValidations
import com.torrovik.feature.cartv2.domain.model.PaymentOptions
import com.torrovik.feature.cartv2.domain.model.Receipt
import com.torrovik.feature.cartv2.domain.model.StructuredError
import com.torrovik.feature.cartv2.domain.repository.CartSubmitResult
import com.torrovik.feature.shopmenuv2.domain.model.CategoryId
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import com.torrovik.feature.shopmenuv2.domain.model.ItemVariantId
import com.torrovik.feature.shopmenuv2.domain.model.MenuId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierCoverage
import com.torrovik.feature.shopmenuv2.domain.model.ModifierGroupId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierId
import com.torrovik.feature.shopmenuv2.domain.model.ModifierVariantId
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.SizeId
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlin.uuid.Uuid

object CartMapper {
    /**
     * Number of decimal places moved right to turn an amount string into whole cents, so "3.10"
     * becomes 310.
     */
    private const val CENTS_SCALE = 2

    private const val ORDER_SOURCE = "CONSUMER_ANDROID"
    /**
     * Sent as placedVia and reused as the origin of credit payment options.
     */
    private const val PLACED_VIA = "androidapp"

    /**
     * Also the fallback when the request has no payment method at all.
     */
    private const val PAYMENT_METHOD_THIRD_PARTY = "THIRD_PARTY"
    private const val PAYMENT_METHOD_CASH = "CASH"
    private const val PAYMENT_METHOD_CREDIT = "CREDIT"

    /**
     * Both public builders share toShoppingCartRequest and differ only in the wrapper type they
     * return.
     */
    fun CartSubmitRequest.toCartRequestBody(): CartRequestBody =
        CartRequestBody(toShoppingCartRequest(this))

    fun CartSubmitRequest.toOrderRequestBody(): OrderRequestBody =
        OrderRequestBody(toShoppingCartRequest(this))

    /**
     * paymentMethodId and paymentOptions are filled only for a Credit payment; every other method,
     * and a null method, leaves them null.
     */
    private fun toShoppingCartRequest(request: CartSubmitRequest): ShoppingCartRequest =
        ShoppingCartRequest(
            orderSource = ORDER_SOURCE,
            placedVia = PLACED_VIA,
            paymentMethod = request.paymentMethod?.toRequestType() ?: PAYMENT_METHOD_THIRD_PARTY,
            paymentMethodId = (request.paymentMethod as? OrderPaymentMethod.Credit)?.paymentMethodId,
            paymentOptions = (request.paymentMethod as? OrderPaymentMethod.Credit)?.paymentOptions?.toRequest(),
            shopId = request.shopId.value,
            customerOrigin = request.customerOrigin,
            anonymousId = request.anonymousId,
            shippingType = request.shippingType.name,
            deliverAt = request.deliverAt?.toString(),
            promoCode = request.promoCode,
            orderItems = with(OrderItemMapper) {
                // Regular items come first and map one to one; each reward item can expand into
                // several request entries through flatMap.
                request.orderItems.map { it.toRequest() } + request.rewardItems.flatMap { it.toRequests() }
            },
            deliveryInfo = request.toDeliveryInfoRequest(),
        )

    /**
     * Only returnUrl comes from the domain options; the origin is fixed.
     */
    private fun PaymentOptions.toRequest(): PaymentOptionsRequest {
        return PaymentOptionsRequest(
            origin = PLACED_VIA,
            returnUrl = returnUrl,
        )
    }

    /**
     * The when has no else branch, so adding a new OrderPaymentMethod subtype fails to compile
     * until it is mapped here.
     */
    private fun OrderPaymentMethod.toRequestType(): String =
        when (this) {
            is OrderPaymentMethod.Credit -> PAYMENT_METHOD_CREDIT
            // Cash and the wallet methods are objects matched by equality, while Credit carries
            // data and is matched by type.
            OrderPaymentMethod.Cash -> PAYMENT_METHOD_CASH
            OrderPaymentMethod.PayPal,
            OrderPaymentMethod.GooglePay,
            -> PAYMENT_METHOD_THIRD_PARTY
        }

    /**
     * Always yields Success; failures reach callers through the Throwable mappers below instead.
     */
    fun CartResponseBody.toDomain(): CartSubmitResult = toSuccess(this, receipt)

    /**
     * Used for failures without validation codes, so the cart is not cleared.
     */
    fun Throwable.toCartSubmitFailure(): CartSubmitResult.Failure {
        return CartSubmitResult.Failure(
            error = this,
            isUnrecoverable = false,
            hasMissingItems = false,
        )
    }

    fun Throwable.toCheckoutValidationFailure(
        problemCodes: List<String>,
    ): CartSubmitResult.Failure {
        // An empty problemCodes list never clears the cart. Any single code that maps to
        // MissingItem clears it.
        val shouldClearCart = problemCodes.any { toErrorCode(it) is ErrorCode.MissingItem }
        // Both flags take the same value, so for ["shipping_type_unavailable",
        // "menu_item_out_of_stock"] the second code makes the failure both unrecoverable and
        // flagged as having missing items.
        return CartSubmitResult.Failure(
            error = this,
            isUnrecoverable = shouldClearCart,
            hasMissingItems = shouldClearCart,
        )
    }

    private fun toSuccess(
        body: CartResponseBody,
        receipt: ReceiptResponse,
    ): CartSubmitResult.Success =
        CartSubmitResult.Success(
            receipt = receipt.toDomain(),
            orderValidations = body.orderValidations.toDomain(),
        )

    /**
     * Each amount stays null when the response omits it; the two percentage-like fields become
     * BigDecimal rather than cents.
     */
    private fun ReceiptResponse.toDomain(): Receipt =
        Receipt(
            subtotal = subtotal?.toPriceCents(),
            tax = tax?.toPriceCents(),
            deliveryFee = deliveryFee?.toPriceCents(),
            serviceFeeAmount = serviceFeeAmount?.toPriceCents(),
            serviceFeePercentage = serviceFeePercentage?.toBigDecimal(),
            shopDiscountAmount = shopDiscountAmount?.toPriceCents(),
            couponDiscount = couponDiscount?.toPriceCents(),
            promoCodeDiscount = promoCodeDiscount?.toPriceCents(),
            tipAmount = tipAmount?.toPriceCents(),
            offeredShopDiscount = offeredShopDiscount?.toBigDecimal(),
            sliceCreditAmount = sliceCreditAmount?.toPriceCents(),
            loyaltyRewardAmount = loyaltyRewardAmount?.toPriceCents(),
            total = total?.toPriceCents(),
        )

    /**
     * Returns null when any of the three nullable ids is missing, so the caller can skip and log
     * the item; Uuid.parse throws if id is not a valid UUID string.
     */
    fun OrderItemResponse.toDomain(): ConfirmedOrderItem? {
        if (itemVariantId == null || menuId == null || categoryId == null) return null
        return ConfirmedOrderItem(
            id = Uuid.parse(id),
            itemId = ItemId(itemId),
            itemVariantId = ItemVariantId(itemVariantId),
            itemName = itemName,
            itemPrice = itemPrice.toPriceCents(),
            quantity = quantity,
            modifierGroups = modifierGroups.map { it.toDomain() },
            menuId = MenuId(menuId),
            categoryId = CategoryId(categoryId),
            sizeId = SizeId(sizeId),
            sizeName = sizeName,
            note = note,
        )
    }

    /**
     * Points come from the reward itself first and fall back to its parent offer, and the reward's
     * variant id comes from subitemVariantId; with neither points source, or no subitem variant,
     * the reward is dropped.
     */
    private fun OrderItemResponse.toRewardDomain(offer: OrderItemResponse?): ConfirmedRewardItem? {
        val points = loyaltyPoints ?: offer?.loyaltyPoints
        if (subitemVariantId == null || points == null) return null
        return ConfirmedRewardItem(
            id = Uuid.parse(id),
            itemId = ItemId(itemId),
            itemVariantId = ItemVariantId(subitemVariantId),
            itemName = itemName,
            itemPrice = itemPrice.toPriceCents(),
            quantity = quantity,
            modifierGroups = modifierGroups.map { it.toDomain() },
            sizeId = SizeId(sizeId),
            sizeName = sizeName,
            note = note,
            loyaltyPoints = points,
        )
    }

    /**
     * Variants whose kind has no coverage mapping are dropped here silently, unlike skipped order
     * items, which are logged.
     */
    internal fun ModifierGroupResponse.toDomain(): ConfirmedModifierGroup =
        ConfirmedModifierGroup(
            modifierGroupId = ModifierGroupId(modifierGroupId),
            modifierVariants = modifierVariants.mapNotNull { it.toDomain() },
        )

    internal fun ModifierVariantResponse.toDomain(): ConfirmedModifierVariant? {
        val coverage = kind.toCoverageType() ?: return null
        return ConfirmedModifierVariant(
            modifierVariantId = ModifierVariantId(modifierVariantId),
            modifierId = ModifierId(modifierId),
            modifierName = modifierName,
            modifierPrice = modifierPrice.toPriceCents(),
            coverageType = coverage,
            quantity = quantity,
        )
    }

    /**
     * Unknown kinds return null so callers can filter them out instead of guessing a coverage.
     */
    fun ModifierKind.toCoverageType(): ModifierCoverage? =
        when (this) {
            ModifierKind.Whole -> ModifierCoverage.Whole
            ModifierKind.LeftHalf -> ModifierCoverage.Left
            ModifierKind.RightHalf -> ModifierCoverage.Right
            is ModifierKind.Unknown -> null
        }

    /**
     * Every structured error is kept, and only order items can be dropped during mapping.
     */
    private fun OrderValidationsResponse.toDomain(): OrderValidations {
        val (items, rewardItems) = splitOrderItems()
        return OrderValidations(
            orderMinimum = orderMinimum?.toDomain(),
            orderItems = items,
            rewardItems = rewardItems,
            structuredErrors = structuredErrors.map { it.toDomain() },
        )
    }

    // Items referenced as a parent are not mapped themselves; they only supply loyalty points to their rewards.
    private fun OrderValidationsResponse.splitOrderItems(): Pair<List<ConfirmedOrderItem>, List<ConfirmedRewardItem>> {
        // For items A (no parent), B (parentId P) and P, this set is {P}: P is never emitted, A
        // becomes a regular item and B becomes a reward that can use P's points.
        val parentIds = orderItems.mapNotNull { it.parentId }.toSet()
        // If two parent items share an id, associateBy keeps the last one.
        val offersByParentId = orderItems
            .filter { it.id in parentIds }
            .associateBy { it.id }
        val items = mutableListOf<ConfirmedOrderItem>()
        val rewardItems = mutableListOf<ConfirmedRewardItem>()

        orderItems.filterNot { it.id in parentIds }
            .forEach { item ->
                val isReward = item.parentId != null
                // added is false only when mapping returned null, since adding to a list returns
                // true.
                val added = when {
                    // A reward whose parent is absent from the response gets a null offer and must
                    // carry its own loyaltyPoints.
                    isReward -> item.toRewardDomain(offersByParentId[item.parentId])?.let(rewardItems::add) ?: false
                    else -> item.toDomain()?.let(items::add) ?: false
                }
                if (!added) logSkippedItem(item, isReward = isReward)
            }

        return items to rewardItems
    }

    /**
     * Logs only the item id and whether it was a reward, not which field was missing.
     */
    private fun logSkippedItem(item: OrderItemResponse, isReward: Boolean) {
        logWithSource {
            level = Level.WARNING
            message = getMessageWithLogSource("Skipping confirmed order item missing required fields")
            attributes = mapOf(
                "itemId" to item.id,
                "type" to if (isReward) "reward" else "regular",
            )
        }
    }

    /**
     * Both amounts are required strings, so a non-numeric value throws from toPriceCents.
     */
    private fun OrderMinimumResponse.toDomain(): OrderMinimum =
        OrderMinimum(
            minimum = minimum.toPriceCents(),
            amountRemaining = amountRemaining.toPriceCents(),
        )

    /**
     * A null properties map becomes an empty map; each value is flattened to a string by
     * toPlainString.
     */
    private fun StructuredErrorResponse.toDomain(): StructuredError =
        StructuredError(
            code = toErrorCode(code),
            message = message,
            severity = severity,
            properties = properties?.entries?.associate { (key, value) ->
                key to value.toPlainString()
            }.orEmpty(),
        )

    /**
     * Matching is exact and case-sensitive; an unlisted code is kept with its raw text inside
     * ErrorCode.Unknown.
     */
    private fun toErrorCode(code: String): ErrorCode =
        when (code) {
            "menu_item_quantity_too_low",
            "menu_modifier_coverage_type_invalid",
            "menu_modifier_out_of_stock",
            "menu_modifier_variant_not_found",
            "menu_modifier_quantity_too_low",
            "menu_item_out_of_stock",
            "menu_item_variant_not_found",
            "menu_item_unavailable",
            "menu_category_not_found",
            "menu_catalog_stale",
            "menu_modifier_group_max_exceeded",
            "menu_modifier_group_required",
            "menu_item_unavailable_for_shipping_type",
            "menu_modifier_group_min_not_met",
            "menu_modifier_group_quantity_exceeded",
            "menu_shop_id_mismatch",
            -> ErrorCode.MissingItem
            "shipping_type_unavailable" -> ErrorCode.ShippingTypeUnavailable
            else -> ErrorCode.Unknown(code)
        }

    /**
     * A primitive yields its raw content, so the string "abc" gives abc without quotes and a JSON
     * null gives null; objects and arrays yield their JSON text.
     */
    private fun JsonElement.toPlainString(): String =
        if (this is JsonPrimitive) content else toString()

    /**
     * Parses a decimal amount string into whole cents, rounding half up: "12.345" becomes 1234.5
     * and then 1235, and "12.5" becomes 1250. Non-numeric text throws NumberFormatException.
     * toInt() drops high-order bits, so amounts beyond Int range wrap instead of failing.
     */
    fun String.toPriceCents(): PriceCents =
        PriceCents(
            BigDecimal(this)
                .movePointRight(CENTS_SCALE)
                .setScale(0, RoundingMode.HALF_UP)
                .toInt(),
        )

    /**
     * A null user leaves the first name, last name and telephone null, while the address fields
     * are always copied from the request.
     */
    private fun CartSubmitRequest.toDeliveryInfoRequest(): DeliveryInfoRequest =
        DeliveryInfoRequest(
            firstName = user?.firstName,
            lastName = user?.lastName,
            name = address.name,
            telephone = user?.phoneNumber,
            address = address.address,
            state = address.state,
            city = address.city,
            postcode = address.zipcode,
            instructions = address.deliveryInstructions,
        )
}
