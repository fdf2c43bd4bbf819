/*
 * Renders a feed response as a RecyclerView list, one row per feed entry whose type is non-null,
 * and picks a row view by the ordinal of that type. updateData stores the response and search
 * string, then triggers a full rebind. createHolder wraps a FeedView per type, and bindHolder
 * checks the entry's data class before passing it to the matching holder. That holder pushes the
 * feed key, location, position, content, analytics location and search string into its view.
 * Attach and detach events are forwarded to the view, and each attach reports the entry to
 * onFeedItemViewed.
 */
package com.torrovik.storefront.viewmodels.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedResponse
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.feed.ShopWithProductsCollectionData
import com.torrovik.remote.models.shop.SearchBoxData
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.ViewFeedEmptyBinding
import com.torrovik.storefront.view.general.adapter.GeneralBindingAdapter
import com.torrovik.storefront.widget.GreetingView
import com.torrovik.storefront.widget.SearchBoxView
import com.torrovik.storefront.widget.feed.FeedView
import com.torrovik.storefront.widget.feed.ShopHorizontalCollectionView
import com.torrovik.storefront.widget.feed.ShopVerticalCollectionView
import com.torrovik.storefront.widget.feed.ShopVerticalComboCardCollectionView

/**
 * onFeedItemViewed receives, in order, the entry, the feed key, the adapter position and
 * feedLocation; analyticsLocation reaches views only when it is non-null.
 */
class FeedAdapter(
    private val context: Context,
    private val feedLocation: String,
    private val analyticsLocation: ApplicationLocation? = null,
    private val onFeedItemViewed: ((FeedContent<*>, String, Int, String) -> Unit)? = null
) : GeneralBindingAdapter<FeedAdapter.FeedViewHolder<*>>() {

    private var feedResponse: FeedResponse? = null
    private var searchString: String? = null
    /**
     * Recomputed from feedResponse on every read, so positions are indices into the filtered list,
     * not the raw feedContent. For example, raw [A, B(type null), C] gives position 0 as A and
     * position 1 as C.
     */
    private val content: List<FeedContent<*>>
        get() {
            return feedResponse?.feedContent?.filter { it.type != null } ?: listOf()
        }
    /**
     * Empty when no response has been set or the response has no key.
     */
    private val feedKey: String get() = feedResponse?.key ?: ""

    override fun createHolder(parent: ViewGroup, viewType: Int): FeedViewHolder<*> {
        // viewType is the ordinal returned by getItemViewType, so each branch compares against
        // FeedContentType ordinals.
        return if (viewType == FeedContentType.SHOP_COLLECTION_HORIZONTAL.ordinal) {
            ShopCollectionHorizontalViewHolder(
                ShopHorizontalCollectionView(
                    context,
                    false
                )
            )
        } else if (viewType == FeedContentType.SHOP_COLLECTION_VERTICAL.ordinal) {
            ShopCollectionVerticalViewHolder(
                ShopVerticalCollectionView(
                    context,
                    false
                )
            )
        } else if (viewType == FeedContentType.SHOP_WITH_PRODUCTS_COLLECTION.ordinal) {
            ShopWithProductsViewHolder(
                ShopVerticalComboCardCollectionView(
                    context,
                    false
                )
            )
        } else if (viewType == FeedContentType.SEARCH_BOX.ordinal) {
            SearchBoxViewHolder(SearchBoxView(context, false))
        } else if (viewType == FeedContentType.GREETING.ordinal) {
            GreetingViewHolder(GreetingView(context, false))
        } else {
            // Any type without a dedicated view gets the empty layout, inflated with parent for
            // layout params but not attached to it.
            EmptyViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.view_feed_empty,
                    parent,
                    false
                )
            )
        }
    }

    override fun bindHolder(holder: FeedViewHolder<*>, position: Int) {
        // The holder class and the data class are checked separately; if the payload does not
        // match the holder, nothing is bound and the holder keeps whatever it showed before. Each
        // cast is unchecked but follows an is-check on feedData.
        val feedContent = content[position]
        if (holder is ShopCollectionHorizontalViewHolder) {
            if (feedContent.feedData is FeedShopCollectionData) {
                holder.bind(feedContent as FeedContent<FeedShopCollectionData>)
            }
        } else if (holder is ShopCollectionVerticalViewHolder) {
            if (feedContent.feedData is FeedShopCollectionData) {
                holder.bind(feedContent as FeedContent<FeedShopCollectionData>)
            }
        } else if (holder is ShopWithProductsViewHolder) {
            if (feedContent.feedData is ShopWithProductsCollectionData) {
                holder.bind(feedContent as FeedContent<ShopWithProductsCollectionData>)
            }
        } else if (holder is SearchBoxViewHolder) {
            if (feedContent.feedData is SearchBoxData) {
                holder.bind(feedContent as FeedContent<SearchBoxData>)
            }
        } else if (holder is GreetingViewHolder) {
            // The greeting holder is bound without checking feedData, and an EmptyViewHolder
            // matches no branch, so it is never bound.
            holder.bind(feedContent as FeedContent<Unit>)
        }
    }

    override fun getItemCount(): Int {
        return content.size
    }

    override fun getItemViewType(position: Int): Int {
        // -1 only for a null type, which the content filter already removes.
        return content[position].type?.ordinal ?: -1
    }

    override fun onViewAttachedToWindow(holder: FeedViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // RecyclerView reports NO_POSITION (-1) for a holder without a current position; getOrNull
        // then yields null and no view is reported.
        val position = holder.bindingAdapterPosition
        val feedContent = content.getOrNull(position) ?: return
        onFeedItemViewed?.invoke(
            feedContent,
            feedKey,
            position,
            feedLocation
        )
    }

    inner class EmptyViewHolder internal constructor(binding: ViewFeedEmptyBinding) : FeedViewHolder<Unit>(binding) {
    }

    inner class SearchBoxViewHolder(private val view: SearchBoxView) : FeedViewHolder<SearchBoxData>(view) {

        override fun bind(feedContent: FeedContent<SearchBoxData>) {
            super.bind(feedContent)
            // Set after the base bind on every bind so the search box always carries the
            // shared-element transition name.
            view.transitionName = "searchField"
        }
    }

    inner class GreetingViewHolder(private val view: GreetingView) : FeedViewHolder<Unit>(view) {
        override fun bind(feedContent: FeedContent<Unit>) {
            super.bind(feedContent)
            view.refreshGreeting()
        }
    }

    inner class ShopCollectionHorizontalViewHolder(view: ShopHorizontalCollectionView) : FeedViewHolder<FeedShopCollectionData>(view)

    inner class ShopCollectionVerticalViewHolder(view: ShopVerticalCollectionView) : FeedViewHolder<FeedShopCollectionData>(view)

    inner class ShopWithProductsViewHolder(view: ShopVerticalComboCardCollectionView) : FeedViewHolder<ShopWithProductsCollectionData>(view)

    abstract inner class FeedViewHolder<D> : GeneralBindingAdapter.BindingViewHolder {
        /**
         * Assigned only by the FeedView constructor; the binding-only constructor, used by
         * EmptyViewHolder, leaves it unset.
         */
        private lateinit var feedView: FeedView<D>

        internal constructor(binding: ViewDataBinding) : super(binding)

        constructor(feedView: FeedView<D>) : super(feedView.getBinding()) {
            this.feedView = feedView
        }

        override fun markAttach() {
            super.markAttach()
            feedView.onAttached()
        }

        override fun markDetach() {
            super.markDetach()
            feedView.onDetached()
        }

        /**
         * The index is read from bindingAdapterPosition at bind time, and a null search string is
         * passed as an empty string.
         */
        open fun bind(feedContent: FeedContent<D>) {
            feedView.setFeedKey(feedKey)
            feedView.setFeedLocation(feedLocation)
            feedView.setFeedIndex(bindingAdapterPosition)
            feedView.setFeedContent(feedContent)
            analyticsLocation?.let { feedView.setAnalyticsLocation(it) }
            feedView.setSearchString(searchString ?: "")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(feedResponse: FeedResponse, searchString: String? = null) {
        this.feedResponse = feedResponse
        this.searchString = searchString
        notifyDataSetChanged()
    }
}
