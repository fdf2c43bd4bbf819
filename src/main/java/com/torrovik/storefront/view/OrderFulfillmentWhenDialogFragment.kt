/*
 * Shows a dialog that asks when the order should be fulfilled. It binds an
 * OrderFulfillmentWhenViewModel built from the OrderViewModel given to newInstance and from a
 * stored flag saying whether scheduled orders are offered.
 */
package com.torrovik.storefront.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.FragmentOrderFulfillmentWhenDialogBinding
import com.torrovik.storefront.viewmodels.OrderFulfillmentWhenViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel

class OrderFulfillmentWhenDialogFragment : Dialog() {

    /**
     * Set only through newInstance and not kept in the arguments bundle, so a fragment created any
     * other way has it null.
     */
    private var orderViewModel: OrderViewModel? = null

    override fun getLayout() = R.layout.fragment_order_fulfillment_when_dialog

    override fun onAttachBinding(binding: ViewDataBinding) {
        // When orderViewModel is null, the binding gets no view model. The lambda passed last lets
        // the view model close this dialog.
        orderViewModel?.let {
            binding as FragmentOrderFulfillmentWhenDialogBinding
            binding.viewModel = OrderFulfillmentWhenViewModel(
                application,
                binding.radioAsap,
                binding.radioLater,
                it,
                application.storefrontAnalytics,
                arguments?.getBoolean(DOES_SCHEDULED_ORDERS_KEY) ?: false
            ) { dismiss() }
        }
    }

    private fun setViewModel(orderViewModel: OrderViewModel) {
        this.orderViewModel = orderViewModel
    }

    companion object {
        /**
         * The flag travels in the bundle. The view model is stored directly on the instance.
         */
        fun newInstance(orderViewModel: OrderViewModel, doesScheduledOrders: Boolean): OrderFulfillmentWhenDialogFragment {
            val orderDialogFragment = OrderFulfillmentWhenDialogFragment()
            orderDialogFragment.setViewModel(orderViewModel)
            val bundle = Bundle()
            bundle.putBoolean(DOES_SCHEDULED_ORDERS_KEY, doesScheduledOrders)
            orderDialogFragment.arguments = bundle
            return orderDialogFragment
        }

        /**
         * The key is read back with a default of false when arguments are missing.
         */
        private const val DOES_SCHEDULED_ORDERS_KEY = "DOES_SCHEDULED_ORDERS"
    }
}
