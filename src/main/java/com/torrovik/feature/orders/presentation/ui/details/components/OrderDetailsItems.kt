/*
 * Builds the rows of an order details list: a header with the order id and date, one row and
 * divider per product, a subtotal row, the given charges, a divider with an uppercased total, then
 * payment and reward rows only when they are present. The function does not hold a list of its
 * own. It wraps every row in one block and passes that block to the lazyListScope callback, which
 * must run it against a LazyListScope. Single rows use fixed keys and charge rows use keys built
 * from charge names. The preview shows how to call it from a LazyColumn.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.test.utils.automation.asTestTag
import com.torrovik.core.test.utils.automation.toSnakeCase
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.theme.OrdersTheme
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsAction
import com.torrovik.feature.orders.presentation.ui.model.Payment

/**
 * All money values arrive as preformatted strings and are shown as they are; nothing here adds
 * them up. A null payment or rewardMessage leaves out that row. onAction is passed only to the
 * charge components.
 */
fun orderDetailsItems(
    orderId: Long,
    date: String,
    products: List<Product>,
    charges: List<Charge>,
    total: String,
    subtotal: String,
    payment: Payment?,
    rewardMessage: String?,
    onAction: (OrderDetailsAction) -> Unit,
    lazyListScope: (LazyListScope.() -> Unit) -> Unit,
) {
    // The rows exist only once lazyListScope runs this block on a scope. A callback that never
    // runs it leaves the list empty.
    lazyListScope {
        // The subtitle fills the order id and the date into the sub header resource string, in
        // that order.
        item(key = ORDER_DETAILS_HEADER_KEY) {
            OrderDetailsHeaderComponent(
                header = stringResource(id = R.string.order_details_header),
                modifier = Modifier.padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing8
                ),
                subtitle = stringResource(
                    id = R.string.order_details_sub_header,
                    orderId,
                    date
                ),
                headerTestTag = "order_details_header".asTestTag(),
                subtitleTestTag = "order_details_sub_header".asTestTag()
            )
        }
        // Product rows have no key, so the list tracks them by position, and each one gets its
        // index. Because every product carries its own divider, the last product is also followed
        // by a divider before the subtotal.
        itemsIndexed(products) { index, item ->
            OrderDetailsProductComponent(
                product = item,
                index = index,
                modifier = Modifier.padding(
                    horizontal = SliceTheme.dimens.spacing24,
                    vertical = SliceTheme.dimens.spacing16
                )
            )
            OrderDetailsDividerComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing24)
                    .height(1.dp)
            )
        }
        // The subtotal reuses the charge component with a Charge built on the spot. It has NORMAL
        // status, no info action and the content colour, so it looks like the charges below it
        // while its test tags stay fixed.
        item(key = ORDER_DETAILS_SUBTOTAL_KEY) {
            OrderDetailsChargeComponent(
                charge = Charge(
                    name = stringResource(id = R.string.order_details_charge_subtotal),
                    price = subtotal,
                    status = ChargeStatus.NORMAL,
                    infoAction = null
                ),
                onAction = onAction,
                modifier = Modifier.padding(
                    start = SliceTheme.dimens.spacing24,
                    top = SliceTheme.dimens.spacing16,
                    end = SliceTheme.dimens.spacing24
                ),
                color = SliceTheme.colors.content,
                nameTestTag = "charge_name_subtotal",
                priceTestTag = "charge_value_subtotal"
            )
        }
        // Each key is the prefix joined to the charge name, so "Tax" gives
        // "ORDER_DETAILS_CHARGETax". Lazy list keys must be unique, so charge names must differ
        // within one list. Test tags use the snake case form of the name, so two names with the
        // same snake case form get the same tags.
        items(
            items = charges,
            key = { ORDER_DETAILS_CHARGE_KEY + it.name }
        ) { item ->
            OrderDetailsChargeComponent(
                charge = item,
                onAction = onAction,
                modifier = Modifier.padding(
                    start = SliceTheme.dimens.spacing24,
                    top = SliceTheme.dimens.spacing16,
                    end = SliceTheme.dimens.spacing24
                ),
                nameTestTag = "charge_name_${item.name.toSnakeCase()}",
                priceTestTag = "charge_value_${item.name.toSnakeCase()}"
            )
        }
        // The divider and the total share one item and one key, so they always scroll and
        // recompose together. The total label is uppercased and uses headline14 for both name and
        // price.
        item(key = ORDER_DETAILS_TOTAL_KEY) {
            OrderDetailsDividerComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = SliceTheme.dimens.spacing24,
                        vertical = SliceTheme.dimens.spacing16
                    )
                    .height(1.dp)
            )
            OrderDetailsChargeComponent(
                charge = Charge(
                    name = stringResource(id = R.string.order_details_charge_total).uppercase(),
                    price = total,
                    status = ChargeStatus.NORMAL,
                    infoAction = null
                ),
                onAction = onAction,
                modifier = Modifier.padding(horizontal = SliceTheme.dimens.spacing24),
                nameStyle = SliceTheme.typography.headline14,
                priceStyle = SliceTheme.typography.headline14,
                color = SliceTheme.colors.content,
                nameTestTag = "charge_name_total",
                priceTestTag = "charge_value_total"
            )
        }
        // The null check lets payment be passed as non-null inside the item. With no payment there
        // is no row and no key.
        if (payment != null) {
            item(key = ORDER_DETAILS_PAYMENT_KEY) {
                OrderDetailsPaymentComponent(
                    modifier = Modifier.padding(
                        horizontal = SliceTheme.dimens.spacing24,
                        vertical = SliceTheme.dimens.spacing8
                    ),
                    payment = payment
                )
            }
        }
        // The reward row works the same way. An empty string still makes a row, because only null
        // is filtered out.
        if (rewardMessage != null) {
            item(key = ORDER_DETAILS_REWARD_KEY) {
                OrderDetailsRewardsComponent(
                    text = rewardMessage,
                    modifier = Modifier.padding(
                        start = SliceTheme.dimens.spacing24,
                        top = SliceTheme.dimens.spacing24,
                        end = SliceTheme.dimens.spacing24
                    )
                )
            }
        }
    }
}

private const val ORDER_DETAILS_HEADER_KEY = "ORDER_DETAILS_HEADER"
private const val ORDER_DETAILS_SUBTOTAL_KEY = "ORDER_DETAILS_SUBTOTAL"
/**
 * This is a prefix, not a whole key. Each charge's name is added to it, so it cannot clash with
 * the fixed single-row keys unless a name makes the joined string equal one of them.
 */
private const val ORDER_DETAILS_CHARGE_KEY = "ORDER_DETAILS_CHARGE"
private const val ORDER_DETAILS_TOTAL_KEY = "ORDER_DETAILS_TOTAL"
private const val ORDER_DETAILS_PAYMENT_KEY = "ORDER_DETAILS_PAYMENT"
private const val ORDER_DETAILS_REWARD_KEY = "ORDER_DETAILS_REWARD"

/**
 * This preview renders sample data inside the orders theme so the layout can be checked in the
 * IDE.
 */
@Composable
@Preview
private fun OrderDeliveryDetailsItemsPreview() {
    OrdersTheme {
        LazyColumn {
            // The sample subtotal and total are written in by hand and are not derived from the
            // product prices. The preview shows only layout, not arithmetic.
            orderDetailsItems(
                orderId = 234567L,
                date = "3 Jun 2023",
                products = arrayOf(
                    Product(
                        id = 1L,
                        name = "1st Product",
                        quantity = 1,
                        descriptions = listOf(),
                        price = "$2.00"
                    ),
                    Product(
                        id = 2L,
                        name = "Product",
                        quantity = 1,
                        descriptions = listOf(),
                        price = "$66.00"
                    ),
                    Product(
                        id = 3L,
                        name = "Another product",
                        quantity = 1,
                        descriptions = listOf(),
                        price = "$2.50"
                    ),
                    Product(
                        id = 4L,
                        name = "Product with toppings",
                        quantity = 1,
                        descriptions = listOf(
                            Product.Description(description = "Extra 1", note = "x1"),
                            Product.Description(description = "Topping A", note = "x2"),
                            Product.Description(description = "Topping B", note = "x1"),
                            Product.Description(description = "Topping C", note = "x1"),
                            Product.Description(description = "Topping D", note = "x1"),
                            Product.Description(description = "Topping E", note = "x3"),
                        ),
                        price = "$2.50"
                    )
                ).toList(),
                charges = listOf(
                    Charge(
                        name = "Agent Fee",
                        price = "$2.50",
                        status = ChargeStatus.NORMAL,
                        infoAction = null
                    ),
                    Charge(
                        name = "Tax",
                        price = "$2.50",
                        status = ChargeStatus.NORMAL,
                        infoAction = null
                    ),
                    Charge(
                        name = "Delivery Fee",
                        price = "Free",
                        status = ChargeStatus.DISCOUNT,
                        infoAction = null
                    ),
                    Charge(
                        name = "Total's Compensation",
                        price = "-$3.50",
                        status = ChargeStatus.DISCOUNT,
                        infoAction = null
                    )
                ),
                total = "$76.00",
                subtotal = "$62.50",
                payment = Payment.Credit(icon = null, digits = "5678"),
                rewardMessage = "You've earned 1 points with this order.",
                onAction = {},
                lazyListScope = { each -> each.invoke(this) }
            )
        }
    }
}
