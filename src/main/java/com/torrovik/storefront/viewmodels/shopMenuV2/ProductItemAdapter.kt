/*
 * Shows products in a list, with each row bound through an ItemProductViewModel. When a remote
 * flag enables favoriting, one shared controller tracks each product's favorite state and redraws
 * rows, which it finds by grouped product id. Swiping right toggles a favorite. A signed-out user
 * first sees a sign-in sheet, and a successful sign-in replays the same swipe position. Row taps
 * go to the caller through UIActions.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torrovik.remote.models.product.Product
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemProductBinding
import com.torrovik.storefront.managers.Auth0Callback
import com.torrovik.storefront.util.favoriting.ItemFavoriteStateController
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.widget.AuthenticationBottomSheetModal
import com.torrovik.storefront.widget.recyclerview.SwipeToRevealCallback

class ProductItemAdapter(
    private val activity: StorefrontActivity,
    private var products: List<Product>,
    private val uiActions: UIActions
) : GeneralBindingAdapter<ProductItemAdapter.ProductViewHolder>(),
    SwipeToRevealCallback.OnSwipeListener,
    Auth0Callback {

    private val application: StorefrontApplication
        get() = activity.app

    /**
     * Built on first use. It is null when the flag is off, and every later use goes through a safe
     * call, so favoriting work is then skipped.
     */
    private val itemFavoriteStateController by lazy {
        if (isFavoritingEnabled()) {
            ItemFavoriteStateController.createController(
                application.foodFavoritingRepository,
                application.storefrontAnalytics,
                application.userManager,
                location = "menu",
                getRowPosition = this::getItemPosition,
                notifyItemChanged = this::notifyItemChanged
            )
        } else {
            null
        }
    }

    /**
     * Reading the lazy controller here creates it during construction and starts loading the
     * user's saved favorites.
     */
    init {
        itemFavoriteStateController?.retrieveUserFavoriteItems()
    }

    private fun isFavoritingEnabled() =
        application.remoteExperimentsAndVariables.foodFavoriting.foodFavoritingVariant.isFeatureEnabled

    override fun createHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = DataBindingUtil.inflate<ListitemProductBinding>(
            LayoutInflater.from(parent.context), R.layout.listitem_product, parent, false
        )
        val holder = ProductViewHolder(
            application,
            binding,
            itemFavoriteStateController
        )
        // The position is read at click time because one holder is reused for many rows. getOrNull
        // ignores positions that are not valid, such as -1.
        holder.binding.root.setOnClickListener {
            products.getOrNull(holder.bindingAdapterPosition)?.let { product ->
                uiActions.onClickProductItem(product, holder.bindingAdapterPosition)
                // Sends the favorite-selection analytics event only when the row's favorite
                // control is visible.
                binding.viewModel?.favoriteVisible?.takeIf { it.value == true }
                    ?.let { application.storefrontAnalytics.onUserSelectsFavoriteFoodItemMenu() }
            }
        }

        return holder
    }

    override fun bindHolder(holder: ProductViewHolder, position: Int) {
        // Indexes directly, so position must be below products.size.
        holder.bindProductItem(products[position])
    }

    /**
     * A linear search that returns -1 when no product has that id.
     */
    private fun getItemPosition(groupedProductId: String): Int {
        return products.indexOfFirst { it.groupedProductId == groupedProductId }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onSwipedRight(position: Int) {
        // When signed out, the position is stored so that onAuthSuccess can replay this swipe.
        if (!application.userManager.isLoggedIn()) {
            onSwipedRightPos = position
            showAuthBottomSheetModal()
        } else {
            super.onSwipedRight(position)
            itemFavoriteStateController?.also {
                products.getOrNull(position)?.also { item ->
                    item.groupedProductId?.also { groupedProductId ->
                        it.getStateOrDefault(groupedProductId).apply {
                            // The toggle is sent only when the state's isFavoriteRequestExecuted
                            // flag is true. For example, a favorited item is then sent with
                            // isFavorite = false.
                            if (isFavoriteRequestExecuted) {
                                itemFavoriteStateController?.favoriteStateChanged(
                                    isFavorite = !isFavorite,
                                    groupedProductId = groupedProductId,
                                    position = position,
                                    analyticsData = ItemFavoriteStateController.AnalyticsData(item.name)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Swipe position to retry once the user has signed in
    private var onSwipedRightPos: Int? = null

    /**
     * Passes this adapter as the callback, so the result arrives in onAuthSuccess or
     * onAuthFailure.
     */
    private fun showAuthBottomSheetModal() {
        AuthenticationBottomSheetModal.newInstance(
            title = application.getString(R.string.add_to_favorites_title),
            description = application.getString(R.string.signup_or_login_to_save_favorites),
            location = "favoriting",
            this
        ).show(activity.supportFragmentManager, "AuthenticationBottomSheetModal")
    }

    /**
     * Replays the stored swipe. If the user now counts as logged in, the favorite toggles;
     * otherwise the sheet appears again.
     */
    override fun onAuthSuccess() {
        onSwipedRightPos?.also { onSwipedRight(it) }
    }

    override fun onAuthFailure() {}

    class ProductViewHolder(
        private val application: StorefrontApplication,
        private val viewBinding: ListitemProductBinding,
        private val itemFavoriteStateController: ItemFavoriteStateController?
    ) : GeneralBindingAdapter.BindingViewHolder(viewBinding) {

        fun bindProductItem(product: Product) {
            // A new view model is made on each bind. Its callback reads the holder's position when
            // it runs, not when it is bound.
            viewBinding.viewModel = ItemProductViewModel(
                application,
                ItemProductViewModel.Companion.Settings()
            ) { favorite, id ->
                itemFavoriteStateController?.favoriteStateChanged(
                    isFavorite = favorite,
                    groupedProductId = id,
                    position = bindingAdapterPosition,
                    analyticsData = ItemFavoriteStateController.AnalyticsData(product.name)
                )
            }
            viewBinding.viewModel?.apply {
                setProduct(product)
                // Products with no grouped id, or with favoriting off, keep the view model's
                // default favorite state.
                product.groupedProductId?.also { groupedProductId ->
                    itemFavoriteStateController?.getStateOrDefault(groupedProductId)?.also {
                        setFavoriteState(it)
                    }
                }
            }
        }
    }

    /**
     * Callbacks to the host. One gets a tapped row's product and adapter position; the other gets
     * a pair of update flags.
     */
    class UIActions(
        val onClickProductItem: (Product, Int) -> Unit,
        val updatedProducts: (countChanged: Boolean, onLoad: Boolean) -> Unit
    )
}
