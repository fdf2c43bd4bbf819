/*
 * Displays a list of feed shops, one data-bound item layout per shop, each backed by an
 * ItemHorizontalFeedViewModel. replaceItems swaps the whole list and notifies a full change.
 * Clicks and attach events look up the shop at the holder's current position and forward it with
 * that position to UIActions. Both lookups use getOrNull, so a holder without a valid position
 * fires nothing.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemHorizontalScrollModuleBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.feed.ItemHorizontalFeedViewModel
import com.torrovik.storefront.viewmodels.feed.setHorizontalFeedShop

class FeedHorizontalShopCollectionItemAdapter(
    private val application: StorefrontApplication,
    private val uiActions: UIActions
) : GeneralBindingAdapter<FeedHorizontalShopCollectionItemAdapter.HorizontalShopViewHolder>() {

    private val shopItems = mutableListOf<FeedShop>()

    override fun createHolder(parent: ViewGroup, viewType: Int): HorizontalShopViewHolder {
        val itemBinding: ListitemHorizontalScrollModuleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listitem_horizontal_scroll_module,
            parent,
            false
        )
        val holder: HorizontalShopViewHolder = HorizontalShopViewHolder(application, itemBinding)
        // The position is read when the click happens, not when the holder is created, because
        // recycled holders move between positions.
        holder.binding.root.setOnClickListener {
            shopItems.getOrNull(holder.bindingAdapterPosition)?.let {
                uiActions.onClickShop.invoke(it, holder.bindingAdapterPosition)
            }
        }
        return holder
    }

    /**
     * onItemDisplayed defaults to a no-op, so callers only need to supply onClickShop.
     */
    class UIActions(
        val onClickShop: (FeedShop, Int) -> Unit,
        val onItemDisplayed: (FeedShop, Int) -> Unit = { _, _ -> }
    )

    override fun bindHolder(holder: HorizontalShopViewHolder, position: Int) =
        holder.bindShopItem(shopItems[position])

    override fun getItemCount(): Int = shopItems.size

    /**
     * The adapter keeps its own list; addAll copies the elements, so later changes to the caller's
     * list do not affect the rows.
     */
    fun replaceItems(shops: List<FeedShop>) {
        shopItems.run {
            this.clear()
            this.addAll(shops)
        }
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: HorizontalShopViewHolder) {
        super.onViewAttachedToWindow(holder)
        shopItems.getOrNull(holder.bindingAdapterPosition)?.let { shop ->
            uiActions.onItemDisplayed.invoke(shop, holder.bindingAdapterPosition)
        }
    }

    class HorizontalShopViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemHorizontalScrollModuleBinding
    ) : GeneralBindingAdapter.BindingViewHolder(b) {

        fun bindShopItem(shop: FeedShop) {
            // The view model is created on first bind and reused on later rebinds of the same
            // binding; setHorizontalFeedShop then updates it with the new shop.
            if (b.viewModel == null) {
                b.viewModel = ItemHorizontalFeedViewModel(application)
            }
            b.viewModel?.setHorizontalFeedShop(shop)
        }
    }
}
