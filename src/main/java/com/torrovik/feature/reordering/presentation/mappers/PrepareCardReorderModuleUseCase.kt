/*
 * Turns a list of recent orders into a ReorderModule of shop cards and per-order product rows, or
 * into null when no order can be reordered. invoke classifies each order through filterOrders with
 * a when-block and keeps only the orders classified Valid. It then caps them at seven and builds
 * one ReorderCardState and one list of ReorderListItemState for each kept order, keyed by order
 * id. filterOrders groups the orders by OrderValidation and, when at least one order is valid,
 * passes every order's error details to the caller's logging callback; it also logs a debug
 * summary of the rejected groups. The out-of-stock-alternatives feature flag changes which item
 * and selection problems disqualify an order.
 */
package com.torrovik.feature.reordering.presentation.mappers

import com.torrovik.core.domain.usecase.GetProductDescriptionUseCase
import com.torrovik.feature.reordering.domain.model.RecentOrder
import com.torrovik.feature.reordering.domain.model.ReorderOrderData
import com.torrovik.feature.reordering.domain.model.errors.ReorderError
import com.torrovik.feature.reordering.presentation.models.ReorderModule
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderCardState
import com.torrovik.feature.reordering.presentation.models.reordercard.ReorderListItemState
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PrepareCardReorderModuleUseCase(
    private val getProductDescriptionUseCase: GetProductDescriptionUseCase,
    private val featureFlagManager: FeatureFlagManager,
) {

    /**
     * Returns null when no order passes validation. logReorderModuleData is called at most once,
     * from inside filterOrders, before any card is built.
     */
    operator fun invoke(
        type: String,
        key: String,
        title: String,
        subtitle: String,
        recentOrders: List<RecentOrder>,
        logReorderModuleData: (List<ReorderOrderData>) -> Unit
    ): ReorderModule? {
        // take runs after filtering, so the limit counts valid orders only: with ten valid orders,
        // the first seven in input order become cards.
        val orders = recentOrders
            .filterOrders(
                logReorderModuleData = logReorderModuleData,
            ) { order ->
                val isOosAlternativesFlagEnabled = featureFlagManager
                    .isFeatureFlagEnabled(FeatureFlag.OutOfStockAlternatives)

                // Branches are checked from top to bottom, so an order with several problems gets
                // only the first matching label; for example, a voided order that also holds a
                // reward is counted as Voided, not HasReward.
                return@filterOrders when {
                    order.isVoided -> OrderValidation.Voided
                    order.hasRewardItem -> OrderValidation.HasReward
                    // An item with a shop-missing error disqualifies the order whether the flag is
                    // on or off.
                    order.orderItems.any { it.isShopMissingError() } -> OrderValidation.InvalidItem
                    // With the flag on, invalid items and bad selections no longer disqualify an
                    // order; the NoValidItems branch then rejects only orders whose
                    // validItemsNumber is 0.
                    order.orderItems.any { !it.isValid } && !isOosAlternativesFlagEnabled ->
                        OrderValidation.InvalidItem
                    order.invalidSelections && !isOosAlternativesFlagEnabled ->
                        OrderValidation.InvalidSelection
                    order.validItemsNumber == 0 && isOosAlternativesFlagEnabled ->
                        OrderValidation.NoValidItems

                    else -> OrderValidation.Valid
                }
            }
            .take(MAX_REORDER_CARDS_TO_DISPLAY)
        // Empty input, or input where every order is rejected, produces no module.
        if (orders.isEmpty()) return null
        val cards = mutableListOf<ReorderCardState>()
        // Keyed by order id; if two kept orders share an id, the later order's item list replaces
        // the earlier one.
        val itemsGroups = mutableMapOf<Long, List<ReorderListItemState>>()

        orders.forEachIndexed { index, order ->
            val items = mutableListOf<ReorderListItemState>()

            // A card is marked unavailable when any of its items is invalid, which can only get
            // past the filter while the flag is on. A null purchase date gives an empty date
            // string.
            cards.add(
                ReorderCardState(
                    shopId = order.shopId,
                    orderId = order.id,
                    shopName = order.shopName,
                    date = order.datePurchased.dayNameMonthDayFormat(),
                    isAvailable = order.orderItems.all { it.isValid },
                    positionInModule = index,
                )
            )

            // Rows start at quantity 0 with no discount price. orderPosition matches the card's
            // positionInModule, and productPosition is the item's index within its order. An item
            // flagged isReward is shown as unavailable even when isValid is true.
            order.orderItems.forEachIndexed { itemIndex, item ->
                items.add(
                    ReorderListItemState(
                        id = item.uniqueId,
                        productId = item.productsId,
                        categoryId = item.categoryId,
                        productTypeId = item.productTypeId,

                        orderId = order.id,
                        shopId = item.shopId,
                        isShopOpen = order.isShopOpen,

                        title = item.currentProductName,
                        subtitle = getProductDescriptionUseCase(item),
                        quantity = 0,
                        price = item.priceWithSelections,
                        discountPrice = null,
                        emoji = item.emoji,

                        orderPosition = index,
                        productPosition = itemIndex,
                        isAvailable = item.isValid && !item.isReward,

                        recentOrderItem = item
                    )
                )
            }

            itemsGroups[order.id] = items
        }

        return ReorderModule(
            type = type,
            key = key,
            position = 0,
            title = title,
            subtitle = subtitle,
            orderingProcessId = null,
            isViewAllVisible = orders.isNotEmpty(), // This is useless since we return null if there are no orders
            cards = cards,
            products = itemsGroups
        )
    }

    /*
       In order to prevent users from erroneously reordering some invalid orders that are likely to fail,
       the orders are validated and only the ones that passed validation are returned.
       For a valid order:
       - Order must not be voided
       - Order must not contain rewards
       - Order must not contain missing items (due to shop error)
       - Order must not contain non-valid items (out of stock or disabled), unless out of stock alternatives are enabled
       - Order selections must be valid, unless out of stock alternatives are enabled
       - With out of stock alternatives enabled, order must contain at least one valid item

       When there is at least one valid order, the data of all orders is passed to logReorderModuleData.
       Invalid orders are logged, grouped by the encountered condition.
    */
    private fun List<RecentOrder>.filterOrders(
        logReorderModuleData: (List<ReorderOrderData>) -> Unit,
        validationAction: (RecentOrder) -> OrderValidation,
    ): List<RecentOrder> {
        // groupBy keeps the orders of each group in their input order, which is why the later take
        // keeps the earliest valid orders.
        val validatedOrders = groupBy(keySelector = validationAction)

        val validOrders = validatedOrders[OrderValidation.Valid] ?: emptyList()
        // The callback receives data for all orders, valid and invalid, but only when at least one
        // order is valid. If every order fails, it is not called and only the debug log below
        // runs.
        if (validOrders.isNotEmpty()) {
            validatedOrders
                .flatMap { groupedValidation ->
                    groupedValidation.value.map { order ->
                        order.toReorderOrderData(groupedValidation.key == OrderValidation.Valid)
                    }
                }
                .let(logReorderModuleData)
        }

        // Runs whether or not any order is valid, and only logs when something was rejected.
        logInvalidOrders(validatedOrders, validOrders.size)
        return validOrders
    }

    /**
     * Product errors are tagged with the item's productTypeId and selection errors with the
     * selection id. Both are flattened across all items of the order.
     */
    private fun RecentOrder.toReorderOrderData(isValid: Boolean) =
        ReorderOrderData(
            shopId = shopId,
            orderId = id,
            isValid = isValid,
            productErrors = orderItems.flatMap { orderItem ->
                orderItem.errors.map { it.toReorderOrderDataError(orderItem.productTypeId) }
            },
            selectionErrors = orderItems.flatMap { orderItem ->
                orderItem.selections.flatMap { selection ->
                    selection.errors.map { it.toReorderOrderDataError(selection.id) }
                }
            },
        )

    private fun logInvalidOrders(
        validatedOrders: Map<OrderValidation, List<RecentOrder>>,
        validOrderCount: Int,
    ) {
        // For example, 3 Valid and 2 Voided orders give a total of 5 and an invalid count of 2.
        val totalOrderCount = validatedOrders.values.sumOf(List<RecentOrder>::size)
        val invalidOrderCount = totalOrderCount - validOrderCount
        if (invalidOrderCount > 0) {
            Logger.log {
                level = Level.DEBUG
                message = "Some orders were deemed invalid".getMessageWithLogSource()
                // The attributes join the two counts with one entry per rejected group, named by
                // its logLabel and holding that group's orders. Subtracting the Valid key keeps
                // accepted orders out of the log.
                attributes = mapOf(
                    "Invalid order count" to invalidOrderCount,
                    "Total order count" to totalOrderCount,
                ) + (validatedOrders - OrderValidation.Valid)
                    .map { (key, value) -> key.logLabel to value }
            }
        }
    }

    private fun ReorderError.toReorderOrderDataError(
        invalidItemsAndSelectionId: Long,
    ) = ReorderOrderData.Error(
        id = invalidItemsAndSelectionId,
        code = this.code,
        message = this.message
    )

    /**
     * Gives the full weekday name followed by a two-digit month and day. Locale.US keeps the day
     * names in English whatever the device locale is, and the date is rendered in the default time
     * zone.
     */
    private fun Date?.dayNameMonthDayFormat(): String {
        if (this == null) return ""
        val dayNameFormat = SimpleDateFormat(
            "EEEE, MM/dd",
            Locale.US
        )
        return dayNameFormat.format(this)
    }

    /**
     * These are the keys filterOrders groups orders by. logLabel gives the readable attribute name
     * for each rejected group in the debug log.
     */
    private enum class OrderValidation {
        ShopIsDisabled,
        InvalidSelection,
        InvalidItem,
        NoValidItems,
        HasReward,
        Voided,
        Valid;

        val logLabel: String
            get() = when (this) {
                Valid -> "Valid"
                HasReward -> "Has a reward"
                InvalidItem -> "Has an invalid item"
                InvalidSelection -> "Has invalid selections"
                ShopIsDisabled -> "Was from a deactivated shop"
                NoValidItems -> "Has no valid items"
                Voided -> "Is voided"
            }
    }

    private companion object {
        /**
         * Applied to orders that have already passed validation, so this is the largest possible
         * number of cards.
         */
        const val MAX_REORDER_CARDS_TO_DISPLAY = 7
    }
}
