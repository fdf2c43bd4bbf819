/*
 * Shows a list of Product items, each inflated from listitem_shop_addon and bound through an
 * AddonViewModel. createHolder and bindHolder override hooks of GeneralBindingAdapter. The item
 * count comes from the products list that the caller passes in, and setAddons replaces its
 * contents in place. The click callback goes from the adapter into each holder and then into that
 * holder's view model.
 */
package com.torrovik.storefront.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torrovik.remote.models.product.Product
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemShopAddonBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.AddonViewModel

class ShopAddonsAdapter(
    val app: StorefrontApplication,
    private val products: MutableList<Product>,
    private val onItemClick: (product: Product) -> Unit
) : GeneralBindingAdapter<ShopAddonsAdapter.AddonViewHolder>() {

    override fun createHolder(parent: ViewGroup, viewType: Int): AddonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val b = DataBindingUtil.inflate<ListitemShopAddonBinding>(inflater, R.layout.listitem_shop_addon, parent, false)!!
        return AddonViewHolder(app, b, onItemClick)
    }

    override fun getItemCount() = products.size

    override fun bindHolder(holder: AddonViewHolder, position: Int) {
        holder.bindAddon(products[position])
    }

    class AddonViewHolder(
        val app: StorefrontApplication,
        val b: ListitemShopAddonBinding,
        private val onItemClick: (product: Product) -> Unit
    ) : AddonsBindingViewHolder(b) {

        fun bindAddon(product: Product) {
            // The view model is built only when the binding has none. A recycled holder keeps its
            // view model and just receives the new product through setAddon.
            if (b.viewModel == null) {
                b.viewModel = AddonViewModel(app, onItemClick)
            }
            b.viewModel?.setAddon(product)
        }
    }

    fun setAddons(addons: List<Product>) {
        // The list is cleared and refilled rather than reassigned, so the caller's MutableList
        // changes too; notifyDataSetChanged then redraws every row.
        products.clear()
        products.addAll(addons)
        notifyDataSetChanged()
    }

    open class AddonsBindingViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
}
