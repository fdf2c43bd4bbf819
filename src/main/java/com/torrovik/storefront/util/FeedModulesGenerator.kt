/*
 * Turns a feed response into Android views and stacks them, in feed order, into one LinearLayout.
 * generateModules filters the feed items and clears the container, then asks
 * createViewForFeedContentType for one view per item, adding each view it gets to the container
 * and to modulesViews. The context and container are held only weakly, so once either is
 * collected, views are no longer built or added. Each content type maps to its own widget, and its
 * data must cast to the class that widget expects.
 */
package com.torrovik.storefront.util

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.feed.ShopWithProductsCollectionData
import com.torrovik.remote.models.shop.SearchBoxData
import com.torrovik.storefront.widget.SearchBoxView
import com.torrovik.storefront.widget.feed.ShopHorizontalCollectionView
import com.torrovik.storefront.widget.feed.ShopVerticalCollectionView
import com.torrovik.storefront.widget.feed.ShopVerticalComboCardCollectionView
import com.torrovik.storefront.widget.feed.searchverticalcollection.ShopSearchVerticalCollectionView
import java.lang.ref.WeakReference
import java.util.ArrayList

class FeedModulesGenerator(context: Context, containerView: LinearLayout) {

    /**
     * If this reference has been cleared, createViewForFeedContentType returns null for every
     * item, so generateModules adds nothing.
     */
    private val weakContext = WeakReference(context)
    val weakContainerView = WeakReference(containerView)
    /**
     * Gets one weak reference for each view added to the container, in the order the views were
     * added.
     */
    val modulesViews = ArrayList<WeakReference<ViewGroup>>()

    companion object {
        // Index 2 and key "promo" give "2_promo", and an empty key gives "2_", so the index keeps
        // tags apart when keys repeat.
        fun getFeedModuleTag(index: Int, key: String) : String {
            return "${index}_$key"
        }
    }

    fun generateModules(
            feedResponse: FeedResponse,
            feedLocation: String,
            analyticsLocation: ApplicationLocation,
            searchString: String = "",
            onFeedItemViewed: ((FeedContent<FeedShopCollectionData>, String, Int, String?) -> Unit)? = null) {

        // Items with a null type are dropped, and a null feedContent list returns at once, leaving
        // the container untouched.
        val feedContentNotNull = feedResponse.feedContent
                ?.filter { it.type != null } ?: return
        // Returns before removeAllViews, so a response with nothing usable keeps the views already
        // on screen.
        if (feedContentNotNull.isEmpty()) return

        weakContainerView.get()?.removeAllViews()
        // The index counts only items that survived the filter: if item 0 has a null type, the
        // original item 1 gets index 0 and tag "0_key".
        feedContentNotNull.forEachIndexed { index, feedContent ->
            val view = createViewForFeedContentType(index, feedContent, feedResponse.key ?: "", feedLocation, analyticsLocation, searchString, onFeedItemViewed)
            // Null means the context is gone, the type has no widget, or the data failed its cast;
            // that item is skipped and later items still appear.
            if (view != null) {
                weakContainerView.get()?.addView(view)
                modulesViews.add(WeakReference(view))
            }
        }
    }

    private fun createViewForFeedContentType(index: Int,
                                             feedContent: FeedContent<*>,
                                             feedKey: String,
                                             feedLocation: String,
                                             analyticsLocation: ApplicationLocation,
                                             searchString: String = "",
                                             onFeedItemViewed: ((FeedContent<FeedShopCollectionData>, String, Int, String?) -> Unit)?) : ViewGroup? =
        weakContext.get()?.let { context ->
            when (feedContent.type) {
                FeedContentType.SHOP_COLLECTION_HORIZONTAL -> {
                    // The return is non-local because let is inline. A payload that is not
                    // FeedShopCollectionData makes the function return null, which skips only this
                    // module.
                    val feedData = feedContent.feedData as? FeedShopCollectionData ?: return null
                    val view = ShopHorizontalCollectionView(context).apply {
                        tag = getFeedModuleTag(index, feedContent.key ?: "")
                        // The content is rebuilt with the cast data, so the widget gets a
                        // FeedContent typed to FeedShopCollectionData instead of a star-projected
                        // one.
                        setFeedContent(FeedContent(feedContent.type, feedContent.key, feedData))
                        setFeedIndex(index)
                        setFeedKey(feedKey)
                        setFeedLocation(feedLocation)
                        setAnalyticsLocation(analyticsLocation)
                        setSearchString(searchString)
                    }
                    view
                }
                FeedContentType.SHOP_COLLECTION_VERTICAL -> {
                    val feedData = feedContent.feedData as? FeedShopCollectionData ?: return null
                    val view = ShopVerticalCollectionView(context).apply {
                        tag = getFeedModuleTag(index, feedContent.key ?: "")
                        setFeedContent(FeedContent(feedContent.type, feedContent.key, feedData))
                        setFeedIndex(index)
                        setFeedKey(feedKey)
                        setFeedLocation(feedLocation)
                        setAnalyticsLocation(analyticsLocation)
                        setSearchString(searchString)
                    }
                    view
                }
                FeedContentType.SHOP_WITH_PRODUCTS_COLLECTION -> {
                    val feedData = feedContent.feedData as? ShopWithProductsCollectionData ?: return null
                    // Unlike the two shop collection branches, this view gets no tag, analytics
                    // location or search string.
                    val view = ShopVerticalComboCardCollectionView(context).apply {
                        setFeedContent(FeedContent(feedContent.type, feedContent.key, feedData))
                        setFeedIndex(index)
                        setFeedKey(feedKey)
                        setFeedLocation(feedLocation)
                    }
                    view
                }
                FeedContentType.SEARCH_BOX -> {
                    // This branch never returns null. If the data is missing or of another class,
                    // the hint and clickability are passed as null, and margin and map expansion
                    // fall back to false.
                    val data = feedContent.feedData as? SearchBoxData
                    SearchBoxView(context).apply {
                        setEditTextHint(data?.hint)
                        setIsEditTextClickable(data?.isEditTextClickable)
                        setMargin(data?.shouldSetMargin ?: false)
                        // A fixed transition name lets a shared-element screen transition match
                        // this field by name.
                        transitionName = "searchField"
                        setMapExpandEnabled(data?.enableMapExpandLayout ?: false)
                        setShopListForMap(data?.shopList)
                        setFeedKey(feedKey)
                    }
                }
                FeedContentType.SHOP_SEARCH_COLLECTION_VERTICAL -> {
                    val feedData = feedContent.feedData as? FeedShopCollectionData ?: return null
                    ShopSearchVerticalCollectionView(context).apply {
                        // All values go in one setData call, and this is the only widget that
                        // receives the onFeedItemViewed callback.
                        setData(FeedContent(feedContent.type, feedContent.key, feedData), index, feedKey, feedLocation, analyticsLocation, searchString, onFeedItemViewed)
                    }
                }
                else -> { null }
            }
        }
}
