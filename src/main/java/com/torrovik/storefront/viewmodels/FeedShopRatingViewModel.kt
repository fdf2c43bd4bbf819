/*
 * Formats a shop's rating value and count into display strings, and holds a visibility flag and a
 * text style chosen by whether the shop is a feed shop. Every update uses postValue, so callers
 * may run off the main thread.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.MutableLiveData
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import java.math.BigDecimal

class FeedShopRatingViewModel(val application: StorefrontApplication) : BaseViewModel(application) {
    val ratingValue = MutableLiveData<String>().default_("")

    val ratingCount = MutableLiveData<String>().default_("")

    val shouldDisplayRating = MutableLiveData<Boolean?>().default_(false)

    val textStyleResource = MutableLiveData<Int>()

    fun setRatingValue(shopRatingValue: BigDecimal?) {
        // A null rating is ignored, and the previous text stays in place.
        shopRatingValue?.let {
            ratingValue.postValue(it.roundHalfUp(1, false).toString())
        }
    }

    fun setRatingCount(shopRatingCount: Int?) {
        shopRatingCount?.let {
            // The count goes as plain text into the feed_ratings format string; a null count is
            // skipped.
            ratingCount.postValue(application.getString(R.string.feed_ratings, it.toString()))
        }
    }

    fun isShouldDisplayRating(shouldDisplayRatingFromShop: Boolean?) {
        // Unlike the setters above, this posts null as it is.
        shouldDisplayRating.postValue(shouldDisplayRatingFromShop)
    }

    fun setStyleForRating(isFeedShop: Boolean) {
        if (isFeedShop) {
            textStyleResource.postValue(R.style.Slice_TextAppearance_H3_Overlay)
        } else {
            textStyleResource.postValue(R.style.Slice_TextAppearance_H3_DarkGray)
        }
    }
}
