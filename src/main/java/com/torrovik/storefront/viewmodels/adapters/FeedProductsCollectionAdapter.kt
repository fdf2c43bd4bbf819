/*
 * Shows a list of feed products with an optional extra "see full menu" row after the last product.
 * replaceItems swaps in a new product list and the row flag, then redraws everything. getItemCount
 * adds one slot when the flag is on, and getItemViewType gives that slot its own type.
 * createHolder inflates the matching layout for each type, and bindHolder picks the bind call from
 * the holder's class. Product clicks look up the product at click time rather than at bind time.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torrovik.remote.models.feed.FeedProduct
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemFeedProductBinding
import com.torrovik.storefront.databinding.ListitemSeeFullMenuBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.feed.ItemFeedProductViewModel
import com.torrovik.storefront.viewmodels.feed.ItemSeeFullMenuViewModel

class FeedProductsCollectionAdapter(
    private val application: StorefrontApplication,
    private val uiActions: UIActions,
) : GeneralBindingAdapter<FeedProductsCollectionAdapter.FeedProductBaseViewHolder>() {

    private var seeFullMenuVisibility = false
    private val feedProducts: MutableList<FeedProduct> = mutableListOf()

    override fun createHolder(parent: ViewGroup, viewType: Int): FeedProductBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType comes from getItemViewType. For example, with 3 products and the flag on,
        // positions 0 to 2 get ITEM_TYPE and position 3 gets SEE_FULL_MENU_TYPE.
        return if (viewType == SEE_FULL_MENU_TYPE) {
            SeeFullMenuViewHolder(
                application = application,
                b = DataBindingUtil.inflate(
                    inflater,
                    R.layout.listitem_see_full_menu,
                    parent,
                    false,
                ),
                onClickSeeFullMenu = uiActions.onClickSeeFullMenu
            )
        } else {
            FeedProductViewHolder(
                application = application,
                b = DataBindingUtil.inflate(
                    inflater,
                    R.layout.listitem_feed_product,
                    parent,
                    false,
                )
            ).apply {
                // The listener is set once per holder, and the position is read when the click
                // happens, so it follows any rebinding. getOrNull drops clicks made while the
                // position is NO_POSITION (-1) or out of range.
                binding.root.setOnClickListener {
                    feedProducts.getOrNull(bindingAdapterPosition)?.let { feedProduct ->
                        uiActions.onClickProduct(feedProduct)
                    }
                }
            }
        }

    }

    override fun bindHolder(holder: FeedProductBaseViewHolder, position: Int) {
        when (holder) {
            is FeedProductViewHolder -> {
                // Indexing is in range here because only the position equal to feedProducts.size
                // gets the other view type.
                holder.bindProductItem(feedProducts[position])
            }
            is SeeFullMenuViewHolder -> {
                holder.bindSeeMore()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position equal to the list size is only requested when getItemCount has added the
        // extra slot, so this branch matters only with the flag on.
        return if (position == feedProducts.size)
            SEE_FULL_MENU_TYPE
        else
            ITEM_TYPE
    }

    override fun getItemCount(): Int {
        return if (seeFullMenuVisibility)
            feedProducts.size + 1
        else
            feedProducts.size
    }

    /**
     * The contents of products are copied into feedProducts, and the flag and the list always
     * change together before the single full refresh. No diffing is done.
     */
    fun replaceItems(products: List<FeedProduct>,  fullMenuVisibility: Boolean) {
        feedProducts.apply {
            clear()
            addAll(products)
        }
        seeFullMenuVisibility = fullMenuVisibility
        notifyDataSetChanged()
    }

    class FeedProductViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemFeedProductBinding,
    ) : FeedProductBaseViewHolder(b) {

        fun bindProductItem(product: FeedProduct) {
            // Each binding creates its view model once and reuses it, so rebinding only swaps the
            // product.
            if (b.viewModel == null) {
                b.viewModel = ItemFeedProductViewModel(application)
            }
            b.viewModel?.setProduct(product)
        }

    }

    class SeeFullMenuViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemSeeFullMenuBinding,
        private val onClickSeeFullMenu: () -> Unit,
    ) : FeedProductBaseViewHolder(b) {

        fun bindSeeMore() {
            // Unlike product rows, this row gets a new view model on every bind.
            b.viewModel = ItemSeeFullMenuViewModel(
                application,
                onClickSeeFullMenu,
            )
        }

    }

    /**
     * This shared base lets createHolder return either holder type through one declared type.
     */
    open class FeedProductBaseViewHolder(binding: ViewDataBinding): GeneralBindingAdapter.BindingViewHolder(binding) {

    }

    class UIActions(
        val onClickProduct: (FeedProduct) -> Unit,
        val onClickSeeFullMenu: () -> Unit,
    )

    companion object {
        const val ITEM_TYPE = 0
        const val SEE_FULL_MENU_TYPE = 1
    }
}
