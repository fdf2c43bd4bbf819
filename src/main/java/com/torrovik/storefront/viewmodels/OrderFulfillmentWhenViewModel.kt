/*
 * Builds the dialog that asks when an order should be fulfilled. It titles the dialog by the
 * cart's shipping type and preselects ASAP or Later from the cart's stored delivery time. On a
 * click it records the choice in the cart, notifies the order view model and closes the dialog.
 */
package com.torrovik.storefront.viewmodels

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.widget.ToggleRadioButton

import java.util.Date

import kotlin.NoWhenBranchMatchedException

class OrderFulfillmentWhenViewModel(
    private val application: StorefrontApplication,
    private val radioAsap: ToggleRadioButton,
    private val radioLater: ToggleRadioButton,
    private val orderViewModel: OrderViewModel,
    private val analytics: StorefrontAnalytics,
    val doesScheduledOrders: Boolean,
    private val dismiss: () -> Unit,
) {

    /**
     * Evaluated once at construction. A shipping type other than DELIVERY or PICKUP throws here,
     * so the dialog cannot be built for it.
     */
    val dialogTitle: MutableLiveData<String> = MutableLiveData(
        when (cartManager.shippingType) {
            ShippingType.DELIVERY -> {
                context.getString(R.string.order_fulfillment_when_fragment_select_delivery_for)
            }
            ShippingType.PICKUP -> {
                context.getString(R.string.order_fulfillment_when_fragment_select_pickup_for)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    )

    val laterText: String = if (doesScheduledOrders) {
        context.getString(R.string.order_fulfillment_picker_later)
    } else {
        context.getString(R.string.order_fulfillment_picker_later_unavailable)
    }

    /**
     * Runs after dialogTitle and laterText. A null stored time selects ASAP, and any stored time
     * selects Later.
     */
    init {
        cartManager.getDeliveryTime().let {
            if (it == null) {
                radioAsap.isChecked = true
            } else {
                radioLater.isChecked = true
            }
        }
    }

    /**
     * This has no backing field and reads through the constructor's application on each access, so
     * the initializers above can already use it.
     */
    private val cartManager: CartManager
        get() = application.cartManager
    private val context: Context
        get() = application.applicationContext

    fun onClickWhenOption(view: View) {
        // This stays null unless Later was clicked, so an ASAP click clears the cart's delivery
        // time.
        var scheduledDate: Date? = null
        analytics.onClickChangeFulfillmentWhen()
        if (view == radioAsap) {
            orderViewModel.onAsapSelected()
        } else if (view == radioLater) {
            // Writing the read time straight back keeps the earlier choice until the picker
            // changes it.
            scheduledDate = cartManager.getDeliveryTime() // Save existing value
            orderViewModel.openTimePicker()
        }

        cartManager.setDeliveryTime(scheduledDate)

        dismiss()
    }
}
