/*
 * Lists the loyalty shops the user can redeem at, or a single empty-state row when there are none.
 * getItemCount and getItemViewType both branch on whether the shop list is empty, so that alone
 * decides whether every row is a shop row or the one row is the empty state. Taps on a shop row,
 * and the contact-support action in the empty state, go back to the owner through the callbacks in
 * UIActions. replaceItems swaps the data and redraws every row.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.torrovik.core.data.models.loyalty.RedeemableShopModel
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemRedeemableShopBinding
import com.torrovik.storefront.databinding.ListitemRedeemableShopEmptyStateBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.ItemRedeemableEmptyStateViewModel
import com.torrovik.storefront.viewmodels.ItemRedeemableShopViewModel

class RedeemableShopItemsAdapter(
    private val application: StorefrontApplication,
    private val uiActions: UIActions
) : GeneralBindingAdapter<RedeemableShopItemsAdapter.RedeemableShopBaseViewHolder>() {

    /**
     * Starts empty, so until the first replaceItems call the adapter shows the empty-state row.
     */
    private val redeemableShops = mutableListOf<RedeemableShopModel>()

    override fun createHolder(parent: ViewGroup, viewType: Int): RedeemableShopBaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == REDEEMABLE_SHOP_ITEM_TYPE) {
            RedeemableShopViewHolder(
                application,
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.listitem_redeemable_shop,
                    parent,
                    false
                )
            ).apply {
                // The listener is registered once per holder, so the shop is looked up by the
                // holder's current position at tap time rather than captured when the holder is
                // created.
                binding.root.setOnClickListener {
                    // getOrNull skips the tap when the holder is detached (position -1) or when
                    // the position lies past the end of the list.
                    redeemableShops.getOrNull(bindingAdapterPosition)?.let { selectedItem ->
                        uiActions.onClickRedeem(selectedItem)
                    }
                }
            }
        } else {
            RedeemableEmptyStateHolder(
                application,
                uiActions,
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.listitem_redeemable_shop_empty_state,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Shop rows index the list by position; the empty-state row needs no data.
     */
    override fun bindHolder(holder: RedeemableShopBaseViewHolder, position: Int) {
        when (holder) {
            is RedeemableShopViewHolder -> holder.bindShopItem(redeemableShops[position])
            is RedeemableEmptyStateHolder -> holder.bindEmptyStateItem()
        }
    }

    /**
     * An empty list still yields one row, the empty state. Two shops yield two rows and no empty
     * state.
     */
    override fun getItemCount(): Int = if (redeemableShops.isEmpty()) { 1 } else { redeemableShops.size }

    /**
     * Every position gets the same type, because shop rows and the empty row never appear
     * together.
     */
    override fun getItemViewType(position: Int): Int = if (redeemableShops.isEmpty()) { EMPTY_STATE_ITEM_TYPE } else { REDEEMABLE_SHOP_ITEM_TYPE }

    fun replaceItems(shops: List<RedeemableShopModel>) {
        redeemableShops.clear()
        redeemableShops.addAll(shops)
        notifyDataSetChanged()
    }

    open class RedeemableShopBaseViewHolder(binding: ViewDataBinding) :
        GeneralBindingAdapter.BindingViewHolder(binding)

    class RedeemableShopViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemRedeemableShopBinding
    ) : RedeemableShopBaseViewHolder(b) {

        fun bindShopItem(shop: RedeemableShopModel) {
            if (b.viewModel == null) {
                b.viewModel = ItemRedeemableShopViewModel(application)
            }
            b.viewModel?.setShop(shop)
        }
    }

    class RedeemableEmptyStateHolder(
        private val application: StorefrontApplication,
        private val uiActions: UIActions,
        private val b: ListitemRedeemableShopEmptyStateBinding
    ) : RedeemableShopBaseViewHolder(b) {

        /**
         * Sets up the view model only once. Later binds of a recycled holder leave it unchanged,
         * keeping the contact-support callback from the first bind.
         */
        fun bindEmptyStateItem() {
            if (b.viewModel == null) {
                b.viewModel = ItemRedeemableEmptyStateViewModel(application, uiActions.onClickContactSupport)
            }
        }
    }

    /**
     * Callbacks supplied by the owner: one receives the tapped shop, and the other runs when
     * contact support is chosen in the empty state.
     */
    class UIActions(
        val onClickRedeem: (RedeemableShopModel) -> Unit,
        val onClickContactSupport: () -> Unit
    )

    companion object {
        const val EMPTY_STATE_ITEM_TYPE = 1
        const val REDEEMABLE_SHOP_ITEM_TYPE = 0
    }
}
