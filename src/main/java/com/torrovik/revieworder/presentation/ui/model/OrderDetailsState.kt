/*
 * Groups the display-ready order summary, optional promo code, breakdown rows and total, all as
 * preformatted strings, plus two fee-inclusion flags.
 */
package com.torrovik.revieworder.presentation.ui.model

/**
 * Amounts are plain strings, so nothing here adds up the rows or checks that total matches them.
 */
internal data class OrderDetailsState(
    val orderSummary: String,
    val promoCode: String? = null,
    val details: List<OrderDetailsItem>,
    val total: String,
    val deliveryFeeIncluded: Boolean,
    val serviceFeeIncluded: Boolean,
) {
    companion object {
        /**
         * Fixed sample state whose rows sum to its total: 25.00 + 3.00 + 2.50 + 2.55 + 4.00 − 2.55
         * = 34.50; promo code stays null.
         */
        val OrderDetailsStateStub = OrderDetailsState(
            orderSummary = "Pizza Circle, Pizza Slice",
            details = listOf(
                OrderDetailsItem(
                    name = "Subtotal",
                    value = "$25.00",
                ),
                OrderDetailsItem(
                    name = "Estimated Tax",
                    value = "$3.00",
                ),
                OrderDetailsItem(
                    name = "Support Local Fee",
                    value = "$2.50",
                    allowExplanation = true,
                ),
                OrderDetailsItem(
                    name = "Delivery Fee",
                    value = "$2.55",
                    allowExplanation = true,
                ),
                OrderDetailsItem(
                    name = "Tip (Custom)",
                    value = "$4.00",
                ),
                OrderDetailsItem(
                    name = "Discount",
                    value = "-$2.55",
                ),
            ),
            total = "$34.50",
            deliveryFeeIncluded = true,
            serviceFeeIncluded = true,
        )
    }
}
