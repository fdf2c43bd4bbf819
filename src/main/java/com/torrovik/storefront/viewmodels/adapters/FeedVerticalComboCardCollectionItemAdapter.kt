/*
 * Shows a list of shops, each drawn as a card with its products. replaceItems stores the shops and
 * a products count, then redraws everything. That count is handed to each holder when it is built
 * and also serves as the view type. Clicks report the row's shop and position, and each attach
 * reports the row's whole item as displayed. Rows whose shop is null are hidden and never report
 * clicks.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.feed.ShopWithProductsComboCard
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemVerticalComboCardModuleShopBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.feed.ItemVerticalComboCardViewModel
import com.torrovik.storefront.viewmodels.feed.setFeedShop

class FeedVerticalComboCardCollectionItemAdapter(
    private val application: StorefrontApplication,
    private val uiActions: UIActions,
) : GeneralBindingAdapter<FeedVerticalComboCardCollectionItemAdapter.VerticalComboCardShopViewHolder>() {

    private val shopItems: MutableList<ShopWithProductsComboCard> = mutableListOf()
    /**
     * This count is stored in each holder when the holder is created and is not checked against
     * any range.
     */
    private var productsToShow: Int = 0

    override fun createHolder(parent: ViewGroup, viewType: Int): VerticalComboCardShopViewHolder =
        VerticalComboCardShopViewHolder(
            application,
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.listitem_vertical_combo_card_module_shop,
                parent,
                false,
            ),
            productsToShow
        ).apply {
            binding.root.setOnClickListener {
                // A row with a null shop produces no click callback, which matches it being hidden
                // by bindShopItem.
                shopItems.getOrNull(bindingAdapterPosition)?.shop?.let { feedShop ->
                    uiActions.onItemClick(feedShop, bindingAdapterPosition)
                }
            }
        }

    override fun bindHolder(
        holder: VerticalComboCardShopViewHolder,
        position: Int,
    ) = holder.bindShopItem(shopItems[position])

    override fun getItemCount(): Int = shopItems.size

    // Holders built for one products count are not reused for another.
    override fun getItemViewType(position: Int): Int = productsToShow

    /**
     * For example, calling replaceItems(list, 3) makes every row type 3, so holders made earlier
     * with 2 are not reused for these rows.
     */
    fun replaceItems(shops: List<ShopWithProductsComboCard>, productsToShowFromFeed: Int) {
        shopItems.apply {
            clear()
            addAll(shops)
        }
        this.productsToShow = productsToShowFromFeed
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: VerticalComboCardShopViewHolder) {
        super.onViewAttachedToWindow(holder)

        // This fires on every attach, so a row scrolled away and back is reported again. It also
        // fires without checking whether the row is on screen. A NO_POSITION holder reports
        // nothing.
        shopItems.getOrNull(holder.bindingAdapterPosition)?.let {
            uiActions.onItemDisplayed(it)
        }
    }

    class UIActions(
        val onItemClick: (FeedShop, position: Int) -> Unit,
        val onItemDisplayed: (ShopWithProductsComboCard) -> Unit,
    )

    class VerticalComboCardShopViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemVerticalComboCardModuleShopBinding,
        private val productsToShow: Int,
    ) : GeneralBindingAdapter.BindingViewHolder(b) {

        fun bindShopItem(shopWithProducts: ShopWithProductsComboCard) {
            // Each binding creates its view model once and reuses it, so later binds only update
            // the shop.
            if (b.viewModel == null) {
                b.viewModel = ItemVerticalComboCardViewModel(application)
            }
            // With a null shop, nothing is set, and the row is hidden.
            b.root.visibility = if (shopWithProducts.shop == null) View.GONE else View.VISIBLE
            shopWithProducts.shop?.let { feedShop ->
                b.viewModel?.setFeedShop(feedShop)
                // The products count used here is the one fixed when this holder was created, not
                // necessarily the adapter's current value.
                b.rlProducts.setShopWithProducts(shopWithProducts, productsToShow)
            }
        }

    }
}
