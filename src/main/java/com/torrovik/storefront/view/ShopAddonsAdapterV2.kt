/*
 * Shows recommended add-on items in a RecyclerView. Each submitted list is diffed against the
 * current one by item id and contents, and a tap on an item's container passes that item to the
 * click callback given at construction.
 */
package com.torrovik.storefront.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torrovik.feature.cartv2.presentation.cart.RecommendedItemUi
import com.torrovik.storefront.databinding.ListitemShopAddonV2Binding

internal class ShopAddonsAdapterV2(
    private val onItemClicked: (RecommendedItemUi) -> Unit
) : ListAdapter<RecommendedItemUi, ShopAddonsAdapterV2.AddonViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonViewHolder {
        return AddonViewHolder(
            ListitemShopAddonV2Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClicked
        )
    }

    override fun onBindViewHolder(holder: AddonViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindAddon(item)
    }

    class AddonViewHolder(
        private val binding: ListitemShopAddonV2Binding,
        private val onItemClicked: (RecommendedItemUi) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindAddon(item: RecommendedItemUi) {
            binding.item = item

            // The listener is set on every bind, so a recycled holder reports the item it now
            // shows.
            binding.shopAddonContainer.setOnClickListener {
                onItemClicked(item)
            }
            // Applies the item to the views now rather than on the next frame, so a recycled row
            // never shows its previous item.
            binding.executePendingBindings()
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<RecommendedItemUi>() {
        override fun areItemsTheSame(oldItem: RecommendedItemUi, newItem: RecommendedItemUi): Boolean {
            // Matching itemId means the same row, so changed details update it in place.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: RecommendedItemUi, newItem: RecommendedItemUi): Boolean {
            // Uses RecommendedItemUi's equality; any difference triggers a rebind.
            return oldItem == newItem
        }
    }
}
