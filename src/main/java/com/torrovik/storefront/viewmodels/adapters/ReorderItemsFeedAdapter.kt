/*
 * Shows past orders as reorder cards in a RecyclerView. `replaceItems` copies the given orders
 * into `pastOrders` and redraws the list. `bindHolder` then passes the order at each position to
 * its holder. Each holder builds one `ItemReorderFeedViewModel` on its first bind, wired to the
 * callbacks of the shared `UIActions`. The adapter and every holder share one `UIActions`, so its
 * `mSubmitButton` is rewritten by each bind.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.torrovik.remote.models.order.Order
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemReorderModuleBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.feed.ItemReorderFeedViewModel
import com.torrovik.storefront.widget.CTAProgressButton

class ReorderItemsFeedAdapter(
    private val application: StorefrontApplication,
    val uiActions: UIActions
) : GeneralBindingAdapter<ReorderItemsFeedAdapter.ReorderItemViewHolder>() {

    private val pastOrders: ArrayList<Order> = ArrayList()

    override fun createHolder(parent: ViewGroup, viewType: Int): ReorderItemViewHolder {
        val binding: ListitemReorderModuleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listitem_reorder_module,
            parent,
            false
        )
        return ReorderItemViewHolder(application, binding, uiActions)
    }

    override fun bindHolder(holder: ReorderItemViewHolder, position: Int) {
        holder.bindOrderItem(pastOrders[position])
    }

    override fun getItemCount(): Int =
        pastOrders.size

    /**
     * Clears and refills the list, then redraws every row. An empty list clears the feed.
     */
    fun replaceItems(orders: List<Order>) {
        pastOrders.clear()
        pastOrders.addAll(orders)
        notifyDataSetChanged()
    }

    class ReorderItemViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemReorderModuleBinding,
        private val uiActions: UIActions
    ) : BindingViewHolder(b) {

        fun bindOrderItem(order: Order) {
            // The view model is created only on a holder's first bind. Later rebinds reuse it and
            // only swap the order.
            if (b.viewModel == null) {
                b.viewModel = ItemReorderFeedViewModel(
                    application,
                    uiActions.viewMenu,
                    uiActions.addToCart
                )
            }
            b.viewModel?.setOrder(order)
            // Each bind overwrites this, so the field holds the add-to-cart button of the row
            // bound most recently.
            uiActions.mSubmitButton = b.listitemReoderdateItemsAddToCart
        }
    }

    class UIActions(
        val addToCart: (Order) -> Unit,
        val viewMenu: (Order, ItemReorderFeedViewModel.ViewMenuClickLocation) -> Unit
    ) {
        var mSubmitButton: CTAProgressButton? = null
    }
}
