/*
 * Shows Coupon deals in two row layouts: coupon rows where isNotBundle() is true, and bundle rows
 * otherwise. getItemViewType picks the type for each position, and createHolder inflates the
 * matching binding and holder. bindHolder dispatches by holder class, so each holder builds its
 * view model once and feeds it the coupon. Coupon rows report taps through couponSelected and
 * bundle rows through bundleSelected. The list starts empty and is filled only by updateItems.
 */
package com.torrovik.storefront.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torrovik.core.util.extensions.isNotBundle
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemShopDealBundleBinding
import com.torrovik.storefront.databinding.ListitemShopDealCouponBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.deals.ItemShopDealBundleViewModel
import com.torrovik.storefront.viewmodels.deals.ItemShopDealCouponViewModel

class ShopDealsAdapter(
    private val application: StorefrontApplication,
    private val bundleSelected: (Coupon) -> Unit,
    private val couponSelected: (Coupon) -> Unit
) : GeneralBindingAdapter<ShopDealsAdapter.DealsBindingViewHolder>() {

    companion object {
        /**
         * These view-type codes are returned by getItemViewType. createHolder tests only for
         * COUPON, so any other value produces a bundle row.
         */
        private const val COUPON = 0
        private const val BUNDLE = 1
    }

    private val deals = mutableListOf<Coupon>()

    override fun getItemCount() = deals.size

    override fun createHolder(parent: ViewGroup, viewType: Int): DealsBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == COUPON) {
            val b = DataBindingUtil.inflate<ListitemShopDealCouponBinding>(inflater, R.layout.listitem_shop_deal_coupon, parent, false)!!
            return ItemShopDealsCouponViewHolder(application, b, couponSelected)
        }

        val b = DataBindingUtil.inflate<ListitemShopDealBundleBinding>(inflater, R.layout.listitem_shop_deal_bundle, parent, false)!!
        return ItemShopDealsBundleViewHolder(application, b, bundleSelected)
    }

    override fun bindHolder(holder: DealsBindingViewHolder, position: Int) {
        // Both branches read the same deals entry, and a holder of neither subclass is left
        // unbound.
        if (holder is ItemShopDealsCouponViewHolder) {
            holder.bindDeal(deals[position])
        } else if (holder is ItemShopDealsBundleViewHolder) {
            holder.bindDeal(deals[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        val coupon = deals[position]
        // For example, a coupon whose isNotBundle() returns false gets view type 1, which is
        // BUNDLE, and is shown with listitem_shop_deal_bundle.
        return when (coupon.isNotBundle()) {
            true -> { COUPON}
            false -> {BUNDLE}
        }
    }

    fun updateItems(items: List<Coupon>) {
        // addAll copies the elements into the adapter's own list, so later changes to the caller's
        // list are not seen until the next call.
        deals.clear()
        deals.addAll(items)
        notifyDataSetChanged()
    }

    class ItemShopDealsCouponViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemShopDealCouponBinding,
        private val couponSelected: (Coupon) -> Unit
    ) : DealsBindingViewHolder(b) {

        fun bindDeal(coupon: Coupon) {
            if (b.viewModel == null) {
                b.viewModel = ItemShopDealCouponViewModel(application, couponSelected)
            }
            b.viewModel?.setCoupon(coupon)
        }
    }

    class ItemShopDealsBundleViewHolder(
        private val application: StorefrontApplication,
        private val b: ListitemShopDealBundleBinding,
        private val bundleSelected: (Coupon) -> Unit
    ) : DealsBindingViewHolder(b) {

        fun bindDeal(coupon: Coupon) {
            // As in the coupon holder, the view model is created only on the first bind and is
            // reused after recycling.
            if (b.viewModel == null) {
                b.viewModel = ItemShopDealBundleViewModel(application, bundleSelected)
            }
            b.viewModel?.setCoupon(coupon)
        }
    }

    open class DealsBindingViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
}
