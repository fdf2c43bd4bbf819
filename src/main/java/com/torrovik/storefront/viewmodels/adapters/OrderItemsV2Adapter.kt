/*
 * Shows order items in a RecyclerView, where each row's static views come from data binding and
 * its quantity control is a Compose QuantityStepper. Row clicks, quantity changes and removals are
 * forwarded by the item's uuid to the three callbacks given at construction. DiffCallback lets
 * ListAdapter rebind only rows whose identity or contents changed.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.feature.cartv2.presentation.cart.OrderItemUi
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemOrderitemV2Binding
import com.torrovik.storefront.view.QuantityStepper
import kotlin.uuid.Uuid

class OrderItemsV2Adapter(
    private val onQuantityChange: (Uuid, Int) -> Unit,
    private val onRemove: (Uuid) -> Unit,
    private val onOpenItemDetails: (Uuid) -> Unit,
) : ListAdapter<OrderItemUi, OrderItemsV2Adapter.OrderItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val binding = DataBindingUtil.inflate<ListitemOrderitemV2Binding>(
            LayoutInflater.from(parent.context),
            R.layout.listitem_orderitem_v2,
            parent,
            false
        )!!
        return OrderItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class OrderItemViewHolder(
        private val binding: ListitemOrderitemV2Binding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * With this strategy, a holder waiting in the recycled-view pool keeps its composition,
         * which is disposed only when the pool releases the holder or the view leaves the window
         * outside a pool.
         */
        init {
            binding.composeQuantityAdjuster.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
        }

        fun bind(item: OrderItemUi, position: Int) {
            binding.item = item
            // Applies the new item now instead of on the next frame, so a recycled row never
            // briefly shows the previous item.
            binding.executePendingBindings()

            binding.listitemRoot.setOnClickListener {
                onOpenItemDetails(item.uuid)
            }

            // Each bind replaces the content, so the lambdas capture the current item's uuid
            // rather than that of an earlier item this recycled holder displayed.
            binding.composeQuantityAdjuster.setContent {
                QuantityStepper(
                    position,
                    item.quantity,
                    { onQuantityChange(item.uuid, it) },
                    { onRemove(item.uuid) },
                )
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<OrderItemUi>() {
        override fun areItemsTheSame(oldItem: OrderItemUi, newItem: OrderItemUi): Boolean {
            // Rows are matched by uuid, so an item whose quantity changes is updated in place.
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: OrderItemUi, newItem: OrderItemUi): Boolean {
            // Relies on OrderItemUi equality, and any difference triggers a rebind.
            return oldItem == newItem
        }
    }
}
