/*
 * Shows a cart's order items in a RecyclerView, with an optional extra row after them for a coupon
 * bundle. The item list goes through ListAdapter diffing, while the bundle is held in its own
 * property and added to the count by getItemCount. Position currentList.size, the slot just past
 * the items, gets view type 1 and is bound by bindBundle; every lower position is bound by
 * bindOrderItem. Each holder creates one ItemOrderItemViewModel on its first bind and reuses it
 * afterwards, and it redraws its Compose slot on every bind.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemOrderitemBinding
import com.torrovik.storefront.view.BundleRemovalIcon
import com.torrovik.storefront.view.QuantityStepper
import com.torrovik.storefront.viewmodels.CartViewModel
import com.torrovik.storefront.viewmodels.ItemOrderItemViewModel
import com.torrovik.storefront.viewmodels.util.getProductQuantity
import com.torrovik.storefront.widget.decoration.BlankSpaceItemDecoration

class OrderItemsAdapter(
    private val editable: Boolean,
    private val cartViewModel: CartViewModel?,
    private val location: ApplicationLocation,
    val chargeForExtras: Boolean
) : ListAdapter<OrderItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Clearing the bundle reports the removal at itemCount. By then itemCount no longer counts the
     * bundle, so it equals the old bundle row's position: with 3 items the row sat at position 3,
     * and notifyItemRemoved(3) is sent.
     */
    var bundle: Pair<Coupon, List<OrderItem>>? = null
        set(value) {
            field = value
            if (value == null) {
                notifyItemRemoved(itemCount)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ListitemOrderitemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listitem_orderitem,
            parent,
            false
        )
        return OrderItemViewHolder(binding, editable, cartViewModel)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val orderItemViewHolder = holder as OrderItemViewHolder
        if (position == currentList.size) {
            // The bundle row can still be bound after the bundle was cleared; in that case the
            // holder is left as it was.
            val bundle = bundle ?: return
            orderItemViewHolder.bindBundle(bundle)
        } else {
            val orderItem = currentList[position]
            orderItemViewHolder.bindOrderItem(orderItem, position)
        }
    }

    // The bundle row uses its own view type so its holders are never shared with order items.
    override fun getItemViewType(position: Int): Int {
        return if (position == currentList.size) 1 else 0
    }

    // The bundle, when present, is shown as an extra row after the order items.
    override fun getItemCount(): Int {
        return currentList.size + if (bundle == null) 0 else 1
    }

    object DiffCallback : DiffUtil.ItemCallback<OrderItem>() {
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            return oldItem.uniqueId == newItem.uniqueId
        }

        /**
         * A non-null payload marks the change as partial, so the item animator can rebind the
         * existing holder in place instead of crossfading to a new one.
         */
        override fun getChangePayload(oldItem: OrderItem, newItem: OrderItem): Any {
            return Unit
        }

        /**
         * This always returns false, so every item kept across a submitted list (same uniqueId) is
         * reported as changed and rebound.
         */
        override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            return false
        }
    }

    inner class OrderItemViewHolder(
        val binding: ListitemOrderitemBinding,
        private val mEditable: Boolean,
        private val mCartViewModel: CartViewModel?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This runs once per holder, so the spacing decoration is not stacked on each rebind. The
         * cast needs the selections list to already have a LinearLayoutManager.
         */
        init {
            binding.selections.addItemDecoration(
                BlankSpaceItemDecoration(
                    16,
                    (binding.selections.layoutManager as LinearLayoutManager).orientation, true
                )
            )
            binding.composeQuantityAdjuster.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }

        fun bindOrderItem(orderItem: OrderItem, position: Int) {
            var itemOrderItemViewModel = binding.viewModel

            // The view model is built only on the first bind. Order items and the bundle use
            // different view types, so a holder's view model always serves one kind of row; here
            // chargeForExtras is off.
            if (itemOrderItemViewModel == null) {
                itemOrderItemViewModel = ItemOrderItemViewModel(mEditable, binding.root.context, mCartViewModel, location, false)
                binding.viewModel = itemOrderItemViewModel
                binding.selections.adapter = itemOrderItemViewModel.adapter
            }

            itemOrderItemViewModel.orderItem = orderItem
            // The content is replaced on every bind, so the stepper gets the new position and
            // reads the quantity from the view model that now holds this item.
            binding.composeQuantityAdjuster.setContent {
                val productQuantity = itemOrderItemViewModel.getProductQuantity()
                QuantityStepper(
                    position,
                    productQuantity,
                    itemOrderItemViewModel::onQuantityStep,
                    itemOrderItemViewModel::onClickDeleteOrderItem
                )
            }
        }

        fun bindBundle(bundle: Pair<Coupon, List<OrderItem>>) {
            var itemOrderItemViewModel = binding.viewModel

            // This follows the same one-time setup as bindOrderItem but passes the adapter's
            // chargeForExtras.
            if (itemOrderItemViewModel == null) {
                itemOrderItemViewModel = ItemOrderItemViewModel(mEditable, binding.root.context, mCartViewModel, location, chargeForExtras)
                binding.viewModel = itemOrderItemViewModel
                binding.selections.adapter = itemOrderItemViewModel.adapter
            }

            itemOrderItemViewModel.bundle = bundle
            binding.composeQuantityAdjuster.setContent {
                BundleRemovalIcon(itemOrderItemViewModel::onClickDeleteOrderItem)
            }
        }
    }
}
