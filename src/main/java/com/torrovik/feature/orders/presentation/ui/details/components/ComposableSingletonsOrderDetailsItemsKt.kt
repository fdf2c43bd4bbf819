/*
 * Holds one stored composable lambda that fills a LazyColumn with sample order data through
 * orderDetailsItems: three products, six charges, subtotal and total strings, a credit-card
 * payment and a rewards text. The rewards text is read from resources first and is then passed in
 * with everything else. orderDetailsItems is called on the LazyColumn's list scope. Its trailing
 * lambda receives a composable component and simply invokes it.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrovik.core.domain.models.order.PaymentMethodType
import com.torrovik.feature.orders.domain.models.OrderPayment
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsComposeAction
import com.torrovik.feature.orders.presentation.ui.details.OrderDetailsModalBottomSheetType
import com.torrovik.feature.orders.presentation.ui.model.Payment

/**
 * Keeps the sample as a single property, so the same lambda instance is reused instead of being
 * rebuilt.
 */
object `ComposableSingletons$OrderDetailsItemsKt` {
    /**
     * stringResource is a composable call, so it has to run here in the composable body. The
     * LazyColumn content block is a LazyListScope builder, where composable calls cannot be made
     * directly, so the text is resolved first and handed over as a plain String.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val rewardsTotalEarnedPointsText: String =
            stringResource(R.string.order_details_rewards_earned_point)
        LazyColumn {
            // Every amount is an already formatted string, so nothing here adds up prices or
            // charges, and subTotalAmount and totalPaidAmount are passed exactly as written.
            // Discount rows pair ChargeStatus.DISCOUNT with a leading minus in their text. Only
            // the Support Local Contribution charge has an action, a ShowModalBottomSheet request
            // for the SupportLocal sheet; the other charges pass null. Description titles that
            // contain a newline span two lines, and only the pizza has specialInstructions.
            // triggerAction has an empty body, so any action sent back is dropped in this sample.
            orderDetailsItems(
                orderId = 12367328,
                orderDetails = "Fri Jul 22 at 6:00 PM",
                products = listOf(
                    Product(
                        quantity = 1,
                        name = "Primavera Pizza",
                        descriptions = listOf(
                            Product.Description(
                                title = "Small 12\nExtra Cheese",
                                specialInstructions = "Pleaseee make the crust extra extra crispy"
                            )
                        ),
                        price = "$16.00",
                        id = 1
                    ),
                    Product(
                        quantity = 1,
                        name = "Garlic Knots",
                        descriptions = listOf(
                            Product.Description(title = "6pc"),
                        ),
                        price = "$5.50",
                        id = 2
                    ),
                    Product(
                        quantity = 1,
                        name = "Soda",
                        descriptions = listOf(
                            Product.Description(title = "20 oz.\nPepsi Clear")
                        ),
                        price = "$2.50",
                        id = 3
                    )
                ),
                charges = listOf(
                    Charge(
                        label = "Taxes",
                        value = "$4.30",
                        chargeStatus = ChargeStatus.NORMAL,
                        action = null
                    ),
                    Charge(
                        label = "Delivery Fee",
                        value = "$4.30",
                        chargeStatus = ChargeStatus.NORMAL,
                        action = null
                    ),
                    Charge(
                        label = "Support Local Contribution",
                        value = "$4.30",
                        chargeStatus = ChargeStatus.NORMAL,
                        action = OrderDetailsComposeAction.ShowModalBottomSheet(
                            modalBottomSheetType = OrderDetailsModalBottomSheetType.SupportLocal
                        )
                    ),
                    Charge(
                        label = "Tips",
                        value = "$4.30",
                        chargeStatus = ChargeStatus.NORMAL,
                        action = null
                    ),
                    Charge(
                        label = "Exclusive Slice Discount",
                        value = "-$4.30",
                        chargeStatus = ChargeStatus.DISCOUNT,
                        action = null
                    ),
                    Charge(
                        label = "Promotions",
                        value = "-$4.30",
                        chargeStatus = ChargeStatus.DISCOUNT,
                        action = null
                    )
                ),
                subTotalAmount = "$27.30",
                totalPaidAmount = "$24.00",
                payment = Payment.create(
                    paymentMethodType = PaymentMethodType.CREDIT,
                    payment = OrderPayment(cardType = "Visa", cardNumber = "1234")
                ),
                rewardsTotalEarnedPointsText = rewardsTotalEarnedPointsText,
                triggerAction = { action ->

                }
            ) { component -> component() }
        }
    }
}
