/*
 * Shows a list of products, each with a favorite mark the user can toggle. The adapter keeps the
 * rows in its own mutable list, and each view holder shows one row through an
 * ItemProductViewModel. A tap on a row goes through setOnClickListener, which flips isFavorite in
 * the list and redraws that row. The view model's favorite callback goes back to
 * unMarkItemAsFavorite with the holder's current position.
 */
package com.torrovik.storefront.viewmodels.orderfeedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torrovik.remote.models.product.Product
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemProductFavoritingBinding
import com.torrovik.storefront.util.favoriting.ItemFavoriteStateController
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.viewmodels.shopMenuV2.ItemProductViewModel

open class FavoritingProductItemAdapter constructor(
    protected val application: StorefrontApplication,
) : GeneralBindingAdapter<FavoritingProductItemAdapter.FavoritingProductViewHolder>() {

    /**
     * The fields are var so the adapter can change isFavorite on the stored row in place.
     */
    data class FavoriteProduct(var product: Product? = null, var isFavorite: Boolean = false)

    private val mProducts: MutableList<FavoriteProduct> = ArrayList()
    /**
     * This is the same list object as mProducts seen as read-only, so it shows later setProducts
     * calls and toggles rather than a snapshot.
     */
    val getProducts: List<FavoriteProduct> = mProducts

    /**
     * Clearing first means an empty argument empties the adapter. The FavoriteProduct objects are
     * shared with the caller, so later toggles also change the caller's entries.
     */
    fun setProducts(addons: List<FavoriteProduct>) {
        this.mProducts.clear()
        this.mProducts.addAll(addons)
        notifyDataSetChanged()
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): FavoritingProductViewHolder {

        val binding: ListitemProductFavoritingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listitem_product_favoriting,
            parent,
            false
        )

        // The view model's callback can only clear a mark through this route; it never sets one.
        val holder = FavoritingProductViewHolder(application, binding) { groupId, position ->
            unMarkItemAsFavorite(groupId, position)
        }

        setOnClickListener(holder)

        return holder
    }

    // Tapping an item toggles its favorite mark.
    fun setOnClickListener(viewHolder: FavoritingProductViewHolder) {
        viewHolder.binding.root.setOnClickListener {
            if (isMarkedAsFavorite(viewHolder).not()) {
                markItemAsFavorite(viewHolder)
            } else {
                val position = viewHolder.bindingAdapterPosition
                // If the row has no product or no groupedProductId, the tap does nothing and the
                // row stays marked.
                mProducts[position].product?.groupedProductId?.let { groupedProductId ->
                    unMarkItemAsFavorite(groupedProductId, position)
                }
            }
        }
    }

    override fun bindHolder(holder: FavoritingProductViewHolder, position: Int) {
        val product = mProducts[position]
        holder.bindProductItem(product)
    }

    override fun getItemCount(): Int {
        return mProducts.size
    }

    /**
     * With getOrNull, an out-of-range position reads as not favorite. The tap then goes to
     * markItemAsFavorite, which ignores that position too.
     */
    private fun isMarkedAsFavorite(holder: FavoritingProductViewHolder): Boolean {
        return mProducts.getOrNull(holder.bindingAdapterPosition)?.isFavorite == true
    }

    protected open fun unMarkItemAsFavorite(groupedProductId: String, position: Int) {
        // Only the row at the position passed in is cleared, and only if it has this groupedProductId.
        mProducts.getOrNull(position)?.takeIf { it.product?.groupedProductId == groupedProductId }?.let {
            it.isFavorite = false
            // Redrawing only this row makes bindHolder pass the new isFavorite to the view model.
            notifyItemChanged(position)
        }
    }

    protected open fun markItemAsFavorite(viewHolder: FavoritingProductViewHolder) {
        val position = viewHolder.bindingAdapterPosition
        mProducts.getOrNull(position)?.also { product ->
            product.isFavorite = true
            notifyItemChanged(position)
        }
    }

    class FavoritingProductViewHolder constructor(
        private val application: StorefrontApplication,
        private val viewBinding: ListitemProductFavoritingBinding,
        private val favoriteChanged: (String, Int) -> Unit,
    ) : GeneralBindingAdapter.BindingViewHolder(
        viewBinding
    ) {
        fun bindProductItem(product: FavoriteProduct) {

            // The view model is made once per holder and reused when the holder is bound again.
            // Its callback reads bindingAdapterPosition when it fires, so it reports whatever row
            // the holder shows at that moment.
            if (viewBinding.viewModel == null) {
                ItemProductViewModel(
                    application,
                    ItemProductViewModel.Companion.Settings(),
                    favoriteChanged = { _, groupedProductId ->
                        favoriteChanged.invoke(groupedProductId, bindingAdapterPosition)
                    }
                ).apply {
                    viewBinding.viewModel = this
                }
            }

            // When product is null, neither setter runs, so the view model keeps the state from
            // its earlier bind.
            product.product?.also { dto ->
                viewBinding.viewModel?.setProduct(dto)
                // favoriteVisible is always true here, so every row with a product shows the mark.
                viewBinding.viewModel?.setFavoriteState(
                    ItemFavoriteStateController.FavoriteState(
                        groupedProductId = dto.groupedProductId,
                        favoriteVisible = true,
                        isFavorite = product.isFavorite
                    )
                )
            }
        }
    }
}
