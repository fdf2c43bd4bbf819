/*
 * Backs a feed card that lists shops with product images, turning one feed entry into display
 * state and logging analytics for it. The host passes the entry to setFeedContent, and passes the
 * feed position, key and location through the three setters, which both logging methods read
 * later. setFeedContent filters the shops and publishes title, subtitle, visibility and a SetShops
 * action. A click logs and publishes a launch action, while onItemDisplayed only logs. The view
 * observes actions, and onStop resets them to None.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.ClickedMySliceResultEvent
import com.torrovik.core.managers.analytic.event.ViewedMySliceModuleEvent
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedShop
import com.torrovik.remote.models.feed.ShopWithProductsCollectionData
import com.torrovik.remote.models.feed.ShopWithProductsComboCard
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.DefaultOnError
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.general.BaseViewModel

class FeedShopVerticalComboCardViewModel(private val application: StorefrontApplication) :
    BaseViewModel(application), ViewModel {

    companion object {
        /**
         * A shop needs at least this many products with a non-blank image URL to stay in the card.
         */
        const val minProductsToShow = 2
    }

    /**
     * Kept so the click and view events can report module type, key and title; it stays null until
     * setFeedContent gets non-null feed data.
     */
    var comboCardCollectionData: FeedContent<ShopWithProductsCollectionData>? = null

    /**
     * Single channel for one-off view commands, exposed read-only through actions.
     */
    private val mActions: MutableLiveData<Action> = MutableLiveData()
    open val actions: LiveData<Action> get() = mActions

    open val storefrontApplication: StorefrontApplication get() = application
    open val storefrontAnalytics: StorefrontAnalytics get() = application.storefrontAnalytics
    private val analytics: Analytics get() = application.analytics

    open val title: MutableLiveData<String> = MutableLiveData<String>().default("")
    open val subtitle: MutableLiveData<String> = MutableLiveData<String>().default("")
    open val viewAllButtonVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    var feedIndex: MutableLiveData<Int> = MutableLiveData()
    var feedKey: MutableLiveData<String> = MutableLiveData()
    @Stable
    open val comboCardVisible = MutableLiveData<Boolean>().default(false)

    /**
     * Empty until setFeedLocation is called, and sent as it is in both analytics events.
     */
    private var feedLocation: String = ""

    /**
     * LiveData hands its latest value to observers when they become active again, so resetting to
     * None keeps a past SetShops or launch action from being replayed when the screen returns.
     */
    override fun onStop() {
        super.onStop()
        mActions.value = Action.None
    }

    /**
     * All updates here use postValue, so observers see them asynchronously, not by the time this
     * returns.
     */
    open fun setFeedContent(feedContent: FeedContent<ShopWithProductsCollectionData>) {
        val feedData = feedContent.feedData
        // Without feed data the error is reported and nothing else changes, including earlier
        // content and visibility.
        if (feedData == null) {
            DefaultOnError.INSTANCE.accept(
                Exception(
                    application.getString(
                        R.string.error_feed_data_null,
                        this.toString()
                    )
                )
            )
            return
        }
        this.comboCardCollectionData = feedContent
        title.postValue(feedData.title ?: "")
        subtitle.postValue(feedData.subtitle ?: "")

        // When shops is null, visibility and actions keep their previous values. Only the first
        // shopsToShow shops are checked, before filtering: with shopsToShow 3 and shops A (no
        // images), B, C, D, A is dropped and the card gets B and C, while D is never considered.
        // shopsToShow must not be negative, as take throws then.
        feedData.shops?.let {
            // filter out only shops with images (or logo, but one of them must be present)
            val shopsWithImages =
                it.take(feedData.shopsToShow)
                    .filter {
                            shopWithProductsComboCard ->
                        !shopWithProductsComboCard.shop?.imageUrl.isNullOrBlank()
                                || !shopWithProductsComboCard.shop?.heroImageUrl.isNullOrBlank()
                    }


            // filter only shops with a sufficient amount of images, defined by {minProductsToShow}
            val shopsWithMinProducts = shopsWithImages.filter { shop ->

                val productsWithImages = shop.products?.count { !it.productImageUrl.isNullOrBlank() } ?: 0

                // Null products count as zero, so the shop is dropped; three products with only
                // one image give 1, below the minimum of 2.
                return@filter productsWithImages >= minProductsToShow
            }

            // if list is empty after filtering out we don't need to show at all
            if (shopsWithMinProducts.isNotEmpty()) {
                comboCardVisible.postValue(true)
                // productsToShow travels with the list so the view can cap the products shown per
                // shop.
                mActions.postValue(Action.SetShops(shopsWithMinProducts, feedData.productsToShow))
            } else {
                // Hides the card even if an earlier call showed it.
                comboCardVisible.postValue(false)
            }
        }
    }

    /**
     * Uses setValue, so unlike setFeedContent it must run on the main thread and is seen by
     * observers at once.
     */
    open fun setFeedIndex(index: Int) {
        feedIndex.value = index
    }

    open fun setFeedKey(feedKey: String) {
        this.feedKey.value = feedKey
    }

    open fun setFeedLocation(feedLocation: String) {
        this.feedLocation = feedLocation
    }

    /**
     * Logs the click before posting the launch action; missing module data, shop id, index or key
     * fall back to "" or -1, and position is passed through as the place within the module.
     */
    fun onItemClick(feedShop: FeedShop, position: Int) {
        val shop = feedShop.convertToShop()
        analytics.logEvent(
            ClickedMySliceResultEvent(
                moduleType = comboCardCollectionData?.type?.value ?: "",
                moduleKey = comboCardCollectionData?.key ?: "",
                moduleTitle = comboCardCollectionData?.feedData?.title ?: "",
                shopId = feedShop.shopId ?: -1,
                positionInModule = position,
                positionInFeed = feedIndex?.value ?: -1,
                feedKey = feedKey?.value ?: "",
                feedLocation = feedLocation,
                feedVersion = 1
            )
        )
        mActions.postValue(Action.LaunchShopMenuActivity(shop))
    }

    fun onItemDisplayed(shopWithProducts: ShopWithProductsComboCard) {
        // Caps the count at productsToShow: 5 products with productsToShow 3 give 3, and 2
        // products give 2. With null products, or before any feed content is set, the result is
        // -1.
        val amountProducts: Int = (shopWithProducts.products?.size ?: -1).let {
            if (it > (comboCardCollectionData?.feedData?.productsToShow ?: -1))
                comboCardCollectionData?.feedData?.productsToShow ?: -1
            else
                shopWithProducts.products?.size ?: -1
        }
        // numberOfItems carries the shown product count, not the item's place in the list.
        analytics.logEvent(
            ViewedMySliceModuleEvent(
                moduleType = comboCardCollectionData?.type?.value ?: "",
                moduleKey = comboCardCollectionData?.key ?: "",
                moduleTitle = comboCardCollectionData?.feedData?.title ?: "",
                shopId = shopWithProducts.shop?.shopId,
                positionInFeed = feedIndex?.value ?: -1,
                feedKey = feedKey?.value ?: "",
                numberOfItems = amountProducts,
                location = feedLocation,
                feedVersion = 1
            )
        )
    }

    /**
     * SetShops carries the filtered shops and the feed's per-shop product limit,
     * LaunchShopMenuActivity carries the shop converted from the clicked item, and None is the
     * state after onStop.
     */
    sealed class Action {
        data class SetShops(val shops: List<ShopWithProductsComboCard>, val productsToShowFromFeed: Int) : Action()
        data class LaunchShopMenuActivity(val shop: Shop) : Action()
        object None : Action()
    }

}
