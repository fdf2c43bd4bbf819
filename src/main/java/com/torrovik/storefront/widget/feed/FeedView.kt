/*
 * A contract for feed module views: implementers must accept content, index, key and location and
 * expose their binding, while the analytics, search and attach or detach hooks default to doing
 * nothing.
 */
package com.torrovik.storefront.widget.feed

import androidx.databinding.ViewDataBinding
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.remote.models.feed.FeedContent

interface FeedView<T> {

    fun setFeedContent(feedContent: FeedContent<T>)
    fun setFeedIndex(index: Int)
    fun setFeedKey(feedKey: String)
    fun setFeedLocation(feedLocation: String)

    fun setAnalyticsLocation(analyticsLocation: ApplicationLocation) {}
    fun setSearchString(searchString: String) {}
    fun getBinding(): ViewDataBinding
    fun onAttached() {}
    fun onDetached() {}
}
