/*
 * Produces the payment-method line of an order receipt from string resources. A cash order gets
 * the cash label; any other order gets the card format filled with the first transaction's payment
 * type and last four digits. Missing pieces fall back to the unavailable_product string.
 */
package com.torrovik.storefront.mappers.order

import android.content.res.Resources

import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.storefront.R

data class OrderMapper(
    private val resources: Resources
) {
    fun getReceiptPaymentMethodText(order: Order?): String {
        return getPaymentMethodText(
            order = order,
            cashPaymentMethodResId = R.string.receipt_payment_method_cash,
            cardPaymentMethodSeparatorResId = R.string.receipt_payment_method_card
        )
    }

    private fun getPaymentMethodText(
        order: Order?,
        cashPaymentMethodResId: Int,
        cardPaymentMethodSeparatorResId: Int
    ): String {
        val transaction = order?.transactions?.firstOrNull()

        // Either the payment method's class or the type enum is enough to mark the order as cash;
        // a null order fails both checks and takes the card branch.
        return if (order?.paymentMethod is CashPaymentMethod || order?.paymentMethodType == PaymentMethodType.CASH) {
            resources.getString(cashPaymentMethodResId)
        } else {
            // Only the first transaction is read. With no order or no transactions the result is
            // just the unavailable text, whereas a missing type or last four is replaced on its
            // own, so the card format still renders with that placeholder inside it.
            transaction?.let {
                resources.getString(
                    cardPaymentMethodSeparatorResId,
                    it.paymentType ?: resources.getString(R.string.unavailable_product),
                    it.lastFour ?: resources.getString(R.string.unavailable_product)
                )
            } ?: run {
                resources.getString(R.string.unavailable_product)
            }
        }
    }
}
