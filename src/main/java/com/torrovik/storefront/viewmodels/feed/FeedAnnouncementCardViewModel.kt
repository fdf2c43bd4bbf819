/*
 * Holds one announcement card's feed position and its title, subtitle and image URL as LiveData
 * for the view. setFeedContent fills the text values from the feed data and logs a view event, or
 * hides the card and reports an error when the data is null. onItemClicked logs a tap event. Both
 * events read feedIndex, feedKey and feedLocation, so those should be set before either call.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.core.managers.analytic.event.TappedAnnouncementCardEvent
import com.torrovik.core.managers.analytic.event.ViewedAnnouncementCardEvent
import com.torrovik.remote.models.feed.FeedAnnouncementCardData
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.DefaultOnError
import com.torrovik.storefront.util.extension.default_

class FeedAnnouncementCardViewModel(private val application: StorefrontApplication) {

    /**
     * Until assigned, these three values reach both analytics events as -1 and empty strings.
     */
    var feedIndex: Int = -1
    var feedKey: String = ""
    var feedLocation: String = ""

    private val analytics: Analytics
        get() = application.analytics

    var announcementCardData: FeedContent<FeedAnnouncementCardData>? = null
    val title = MutableLiveData<String>().default_("")
    val subtitle = MutableLiveData<String>().default_("")
    val imageUrl = MutableLiveData<String>().default_("")
    val visibility = MutableLiveData<Boolean>().default_(true)

    fun setFeedContent(feedContent: FeedContent<FeedAnnouncementCardData>) {
        val data = feedContent.feedData
        // The content is stored even when its data is null.
        announcementCardData = feedContent

        // postValue lets this run off the main thread, with observers seeing the values later; a
        // null field becomes an empty string.
        if (data != null) {
            title.postValue(data.title ?: "")
            subtitle.postValue(data.subtitle ?: "")
            imageUrl.postValue(data.imageUrl ?: "")

            analytics.logEvent(ViewedAnnouncementCardEvent(feedKey, feedIndex, feedLocation))
        } else {
            // Only this branch writes visibility, so it stays at its default of true whenever data
            // is present.
            visibility.postValue(false)
            // The error message embeds this object's toString() so the failing card can be told
            // apart.
            DefaultOnError.INSTANCE.accept(Exception(application.getString(R.string.error_feed_data_null, this.toString())))
        }
    }

    fun onItemClicked() {
        analytics.logEvent(TappedAnnouncementCardEvent(feedKey, feedIndex, feedLocation))
    }
}
