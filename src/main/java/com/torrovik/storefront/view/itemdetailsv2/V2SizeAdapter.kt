/*
 * Shows the item's sizes as single-choice rows on the shared product-type row layout. `submit`
 * stores the sizes and the chosen size id, then redraws every row. A row is marked selected when
 * its size id equals the stored id. A tap forwards that row's size to `onSizeSelected` without
 * changing the local selection. The private `setModel` extension wraps each row model in an
 * `ItemProductTypeViewModel` built around a new `ProductType`.
 */
package com.torrovik.storefront.view.itemdetailsv2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrovik.feature.shopmenuv2.domain.model.SizeId
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal
import com.torrovik.feature.shopmenuv2.presentation.asPriceLabel
import com.torrovik.feature.shopmenuv2.presentation.models.ItemDetailsSizeUiModel
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemProductTypesBinding
import com.torrovik.remote.models.product.ProductType
import com.torrovik.storefront.view.ProductTypeRowUiModel
import com.torrovik.storefront.view.TypeClickListener
import com.torrovik.storefront.viewmodels.ItemProductTypeViewModel
import java.math.BigDecimal

/**
 * Adapter for the V2 item details size selector. Uses the
 * `listitem_product_types` row via [ProductTypeRowUiModel].
 */
internal class V2SizeAdapter(
    private val onSizeSelected: (ItemDetailsSizeUiModel) -> Unit,
) : RecyclerView.Adapter<V2SizeAdapter.ViewHolder>() {
    private var sizes: List<ItemDetailsSizeUiModel> = emptyList()
    /**
     * Null until the first `submit`, then always non-null. If the id matches none of the sizes, no
     * row shows as selected.
     */
    private var selectedSizeId: SizeId? = null

    fun submit(
        sizes: List<ItemDetailsSizeUiModel>,
        selectedSizeId: SizeId,
    ) {
        this.sizes = sizes
        this.selectedSizeId = selectedSizeId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sizes.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): V2SizeAdapter.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListitemProductTypesBinding>(
                LayoutInflater.from(parent.context),
                R.layout.listitem_product_types,
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: V2SizeAdapter.ViewHolder,
        position: Int,
    ) {
        // A position outside the list leaves the holder's view as it was last bound.
        val size = sizes.getOrNull(position) ?: return
        // The lambda captures this row's `size`, so a tap reports this size even after the row is
        // recycled and rebound.
        holder.bind(size = size, selected = size.sizeId == selectedSizeId) { onSizeSelected(size) }
    }

    class ViewHolder(
        private val binding: ListitemProductTypesBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            size: ItemDetailsSizeUiModel,
            selected: Boolean,
            onClick: () -> Unit,
        ) {
            binding.setModel(
                ProductTypeRowUiModel(
                    title = size.name,
                    price = size.price.asPriceLabel(),
                    selected = selected,
                    onClick = onClick,
                ),
                size.price.toBigDecimal(),
            )
        }
    }
}

/**
 * The listitem_product_types row binds an ItemProductTypeViewModel (a type and its selection), so
 * the row model is shown through one; the row's price text is formatted from [price].
 */
private fun ListitemProductTypesBinding.setModel(model: ProductTypeRowUiModel, price: BigDecimal) {
    // The clicked `ProductType` is ignored, and every tap goes to the row model's `onClick`.
    viewModel = ItemProductTypeViewModel(object : TypeClickListener {
        override fun onClick(type: ProductType) = model.onClick()
    }).apply {
        // A new `ProductType` is built on each bind and carries only the title and the numeric
        // price.
        type = ProductType().apply {
            title = model.title
            this.price = price
        }
        selected = model.selected
    }
}
