/*
 * Drives a feed card that shows one shop with a capped number of its products. Every UI request
 * goes through the single mActions stream, which onStop resets to None. setShopWithProducts stores
 * the card and posts the trimmed list. An item click remembers the product, then posts either
 * SeeProductDetails or, when the cart manager rejects the shop, LaunchClearCartDialog. The
 * dialog's confirm prepares the cart and opens details for that remembered product, and both
 * confirm and reject clear it.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.remote.models.feed.FeedProduct
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.feed.ShopWithProductsComboCard
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.BasicDialogListener

class FeedProductsCollectionViewModel(
    private val application: StorefrontApplication,
) : BasicDialogListener {

    private val mActions = MutableLiveData<Action?>()
    /**
     * Product from the last item click, waiting for the clear-cart dialog's answer.
     */
    private val mFeedProduct = MutableLiveData<FeedProduct?>()
    var shopWithProductsComboCard: ShopWithProductsComboCard? = null
    var productsToShowInFeed: Int = 0

    fun getActions(): LiveData<Action?> {
        return mActions
    }

    fun getCartManager(): CartManager {
        return application.cartManager
    }

    override fun onClickConfirm() {
        mFeedProduct.value?.let {
            getCartManager().prepareCart()
            // Posts null when the combo card has no shop
            mActions.postValue(
                shopWithProductsComboCard?.shop?.let { shop ->
                    Action.SeeProductDetails(
                        feedProduct = it,
                        shop = shop,
                    )
                },
            )
        }
        // Cleared after confirm whether or not a product was pending.
        mFeedProduct.postValue(null)
    }

    override fun onClickReject() {
        mFeedProduct.postValue(null)
    }

    fun setShopWithProducts(
        shopWithProducts: ShopWithProductsComboCard,
        productsToShowInFeed: Int,
    ) {
        // A null product list ignores the whole call, so the previous card and count stay in
        // place.
        shopWithProducts.products?.let { products ->

            this.shopWithProductsComboCard = shopWithProducts
            this.productsToShowInFeed = productsToShowInFeed
            // Example: with 5 products and a count of 3 the button is shown; with a count of 5 or
            // more it is hidden, and take returns all 5.
            val shouldBeVisible = productsToShowInFeed < products.size

            mActions.postValue(
                Action.SetProducts(
                    products = products.take(productsToShowInFeed),
                    seeFullMenuVisibility = shouldBeVisible,
                ),
            )
        }
    }

    fun onItemClick(feedProduct: FeedProduct) {

        // Stored before the cart check so that onClickConfirm can still open this product after
        // the dialog.
        mFeedProduct.postValue(feedProduct)

        shopWithProductsComboCard?.shop?.let {
            // A missing shop id is checked as -1.
            if (getCartManager().isShopValidForCart(it.shopId?.toInt() ?: -1)) {
                mActions.postValue(
                    Action.SeeProductDetails(
                        feedProduct,
                        it,
                    ),
                )
            } else {
                // The dialog names the shop the cart currently belongs to, which may be null.
                val shopName = getCartManager().shop?.name
                mActions.postValue(
                    Action.LaunchClearCartDialog(shopName),
                )
            }
        }
    }

    fun onSeeFullMenuClick() {
        shopWithProductsComboCard?.shop?.let {
            mActions.postValue(
                Action.SeeFullMenu(it),
            )
        }
    }

    fun onStop() {
        // Set synchronously, unlike the other updates, so it must run on the main thread and takes
        // effect at once.
        mActions.value = Action.None
    }

    sealed class Action {
        data object None : Action()
        data class SeeFullMenu(val shop: FeedShop) : Action()
        data class LaunchClearCartDialog(val shopName: String?) : Action()
        data class SetProducts(val products: List<FeedProduct>, val seeFullMenuVisibility: Boolean) : Action()

        data class SeeProductDetails(val feedProduct: FeedProduct, val shop: FeedShop) : Action()
    }

}
