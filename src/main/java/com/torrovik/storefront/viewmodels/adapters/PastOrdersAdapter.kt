/*
 * Displays past orders as data-bound list rows and reports a tapped row's Order through the
 * callback. The adapter owns its list, which replaceItems swaps out wholesale. Each holder builds
 * its view model once and passes it the order on every bind.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemPastOrderBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.ItemPastOrderViewModel

class PastOrdersAdapter(
    private val application: StorefrontApplication,
    private val callback: Callback
) : GeneralBindingAdapter<PastOrdersAdapter.PastOrdersViewHolder>() {

    interface Callback {
        fun onClickPastOrder(order: Order)
    }

    private val pastOrders = mutableListOf<Order>()

    override fun createHolder(parent: ViewGroup, viewType: Int): PastOrdersViewHolder {
        val binding: ListitemPastOrderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.listitem_past_order,
                parent,
                false
            )
        val holder =
            PastOrdersViewHolder(application, binding)
        // The position is read at tap time, so the listener follows rebinding; getOrNull ignores
        // taps with no valid position, such as -1.
        holder.binding.root.setOnClickListener {
            pastOrders.getOrNull(holder.bindingAdapterPosition)
                ?.let(callback::onClickPastOrder)
        }
        return holder
    }

    override fun bindHolder(holder: PastOrdersViewHolder, position: Int) {
        holder.bindOrderItem(pastOrders[position])
    }

    override fun getItemCount() = pastOrders.size

    /**
     * Copies the orders into the adapter's own list, so later edits to the caller's list have no
     * effect until the next call.
     */
    fun replaceItems(orders: List<Order>) {
        pastOrders.clear()
        pastOrders.addAll(orders)
        notifyDataSetChanged()
    }

    class PastOrdersViewHolder(
        private val application: StorefrontApplication,
        private val itemBinding: ListitemPastOrderBinding
    ) : BindingViewHolder(itemBinding) {

        fun bindOrderItem(order: Order) {
            // The view model is created only on this holder's first bind; recycled rows reuse it
            // with the new order.
            if (itemBinding.viewModel == null) {
                itemBinding.viewModel =
                    ItemPastOrderViewModel(
                        application
                    )
            }
            itemBinding.viewModel?.setOrder(order)
        }
    }
}
