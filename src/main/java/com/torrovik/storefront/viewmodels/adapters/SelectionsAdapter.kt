/*
 * Lists an order item's selections. `ListAdapter` with `OrderItemsAdapter.DiffCallback` compares
 * each submitted list with the old one and updates only the rows that differ. Each holder creates
 * one `ItemOrderItemViewModel` on its first bind and reuses it afterwards. That view model is
 * fixed to the cart-screen location and to the adapter's `displaySelectionPrice`. Only its
 * `orderItem` changes between binds.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemOrderitemSelectionsBinding
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel

class SelectionsAdapter(
    private val displaySelectionPrice: Boolean
) : ListAdapter<OrderItem, RecyclerView.ViewHolder>(OrderItemsAdapter.DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ListitemOrderitemSelectionsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.listitem_orderitem_selections,
                parent,
                false
            )

        return OrderItemViewHolder(binding)
    }

    /**
     * The cast holds because `onCreateViewHolder` only ever returns `OrderItemViewHolder`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderItemViewHolder).bindOrderItem(currentList[position])
    }

    /**
     * The holder is inner so it can read the enclosing adapter's `displaySelectionPrice` when it
     * creates its view model.
     */
    inner class OrderItemViewHolder(val binding: ListitemOrderitemSelectionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindOrderItem(orderItem: OrderItem) {
            var viewModel = binding.viewModel
            if (viewModel == null) {
                viewModel = ItemOrderItemViewModel(
                    false,
                    binding.root.context,
                    null,
                    ApplicationLocation.CartScreen,
                    displaySelectionPrice
                )
                binding.viewModel = viewModel
            }
            // Assigning `orderItem` on the reused view model rebinds the row. The price flag keeps
            // the value it had when the view model was created.
            viewModel.orderItem = orderItem
        }
    }
}
