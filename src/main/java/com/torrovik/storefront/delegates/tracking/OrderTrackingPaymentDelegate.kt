/*
 * Builds the payment breakdown and footer of the tracking screen from an order. generateState
 * posts the line items first, then the total, payment method and special instructions. Fee and tax
 * rows are found among the order's user-facing line items by comparing names with localized label
 * strings. A row therefore gets its fixed slot only when its name equals one of those labels.
 */
package com.torrovik.storefront.delegates.tracking

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.mappers.order.OrderMapper
import com.torrovik.storefront.models.order.OrderTrackingPaymentDetailsItem
import com.torrovik.core.util.extensions.subtotalWithBundle

class OrderTrackingPaymentDelegate(
    private val resources: Resources,
) {
    private val orderMapper = OrderMapper(resources)

    /**
     * Names listed here are dropped from the trailing rows, so items that already have a fixed
     * slot are not shown twice. Any further line items with the same names are dropped too.
     */
    private val excludeItems = hashSetOf(
        resources.getString(R.string.label_delivery_fee),
        resources.getString(R.string.label_fee),
        resources.getString(R.string.label_service_fee),
        resources.getString(R.string.label_support_local_fee),
        resources.getString(R.string.label_subtotal),
        resources.getString(R.string.label_tax),
    )

    val items = MutableLiveData<List<OrderTrackingPaymentDetailsItem>>()
    val total = MutableLiveData<String>()
    val paymentMethod = MutableLiveData<String>()
    val specialInstructions = MutableLiveData<String>()

    private fun generateItems(order: Order): List<OrderTrackingPaymentDetailsItem> {
        // Row indexes start at 0 in display order and grow only when a row is added. With a
        // delivery fee, no service fee, a tax and one extra item, the indexes are 0, 1, 2 and 3.
        var index = 0

        // Subtotal
        val subtotal = OrderTrackingPaymentDetailsItem(
            index++,
            resources.getString(R.string.label_subtotal),
            "$${order.subtotalWithBundle.setScale(2)}",
        )

        // Delivery fee
        val deliveryFeeLineItem = order.userFacingLineItems?.firstOrNull {
            it.name == resources.getString(R.string.label_delivery_fee)
        }
        val deliveryFee = if (deliveryFeeLineItem == null) {
            null
        } else {
            val item = OrderTrackingPaymentDetailsItem(
                index,
                deliveryFeeLineItem.name,
                deliveryFeeLineItem.value,
            )
            index++
            item
        }

        // Service fee
        val serviceFeeLineItem = order.userFacingLineItems?.firstOrNull {
            it.name == resources.getString(R.string.label_fee) ||
                it.name == resources.getString(R.string.label_service_fee) ||
                it.name == resources.getString(R.string.label_support_local_fee)
        }
        val serviceFee = if (serviceFeeLineItem == null) {
            null
        } else {
            // Any of the three fee labels matches, but the row is always shown under the
            // support-local label.
            val item = OrderTrackingPaymentDetailsItem(
                index,
                resources.getString(R.string.label_support_local_fee),
                serviceFeeLineItem.value,
            )
            index++
            item
        }

        // Tax
        val taxLineItem = order.userFacingLineItems?.firstOrNull {
            it.name == resources.getString(R.string.label_tax)
        }
        val tax = if (taxLineItem == null) {
            null
        } else {
            val item = OrderTrackingPaymentDetailsItem(
                index,
                taxLineItem.name,
                taxLineItem.value,
            )
            index++
            item
        }

        // The four fixed rows come first, wherever their items sit in the list, followed by the
        // remaining items in their original order. A null list leaves only the subtotal.
        return listOfNotNull(subtotal, deliveryFee, serviceFee, tax) + (order.userFacingLineItems?.filter {
            !excludeItems.contains(it.name)
        }?.map {
            OrderTrackingPaymentDetailsItem(index, it.name, it.value).also { index++ }
        } ?: emptyList())
    }

    private fun generateFooter(order: Order) {
        total.postValue("$${order.total}")
        paymentMethod.postValue(orderMapper.getReceiptPaymentMethodText(order))
        // Blank or missing instructions are posted as null rather than as an empty string.
        specialInstructions.postValue(if (order.deliveryInstruction.isNullOrBlank()) {
            null
        } else {
            order.deliveryInstruction
        })
    }

    fun generateState(order: Order) {
        items.postValue(generateItems(order))
        generateFooter(order)
    }
}
