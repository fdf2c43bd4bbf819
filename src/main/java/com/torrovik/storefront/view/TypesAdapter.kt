/*
 * Shows a single-choice list of product types tied to an ItemDetailsViewModel. setTypes replaces
 * the list and picks the selection: the order item's current type if the list holds it, else the
 * first entry, which is also pushed into the view model. Each holder gets this adapter as its
 * click listener; a click updates the selection here and in the view model, then rebinds every row
 * so only the selected one shows checked.
 */
package com.torrovik.storefront.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.Lists
import com.torrovik.remote.models.product.ProductType
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ListitemProductTypesBinding
import com.torrovik.storefront.viewmodels.ItemDetailsViewModel

class TypesAdapter(val viewModel: ItemDetailsViewModel) :
    RecyclerView.Adapter<ItemDetailsViewModel.TypesViewHolder>(), TypeClickListener {

    private val types: ArrayList<ProductType> = Lists.newArrayList()
    private var selectedItem: ProductType? = null

    init {
        // Stable ids come from typeId, so each type in a list needs a distinct typeId for
        // RecyclerView to track rows correctly.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return types[position].typeId
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemDetailsViewModel.TypesViewHolder {
        val binding: ListitemProductTypesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listitem_product_types,
            parent,
            false
        )

        return ItemDetailsViewModel.TypesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemDetailsViewModel.TypesViewHolder, position: Int) {
        val type = types[position]
        holder.bindType(type, this)
        // Checked state is recomputed on every bind, so rebinding all rows is what clears the
        // previous check.
        holder.setChecked(type == selectedItem)
    }

    /**
     * A tap on the already-selected type still writes it to the view model and rebinds everything.
     */
    override fun onClick(type: ProductType) {
        setSelectedItem(type)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return types.size
    }

    /**
     * Leaves selectedItem as it was.
     */
    fun clear() {
        types.clear()
        notifyDataSetChanged()
    }

    fun setTypes(types: List<ProductType>) {
        with(this.types) {
            clear()
            addAll(types)
            if (isNotEmpty()) {
                // Example: list [A, B] with order item type B checks B and leaves the view model
                // alone, since it already holds B; with type C, A is selected and written to the
                // view model. An empty list keeps the old selection.
                if (contains(viewModel.orderItem.productType)) selectedItem =
                    viewModel.orderItem.productType else setSelectedItem(get(0))
            }
        }
        notifyDataSetChanged()
    }

    private fun setSelectedItem(type: ProductType) {
        this.selectedItem = type
        this.viewModel.setProductType(type)
        // notifyChange tells bindings observing the view model to refresh after the product type
        // changes.
        this.viewModel.notifyChange()
    }

}
