/*
 * Backs a shop rating binding with a ShopRatingCalculations instance that is replaced whenever a
 * shop is set. After each replacement, notifyChange makes bindings re-read countOfNumberOfRatings.
 * Reading that getter also pushes the rounded rating onto the RatingBar. showRating follows the
 * shop's own display flag.
 */
package com.torrovik.storefront.viewmodels

import android.widget.RatingBar

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.torrovik.core.util.calculations.ShopRatingCalculations
import com.torrovik.core.util.extensions.getPublicRatingsCount
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.Shop

import java.math.BigDecimal

class ShopRatingViewModel(
    rating: BigDecimal?,
    ratingCount: Int,
    private val ratingBar: RatingBar,
) : BaseObservable(), ViewModel {

    var shopRatingCalculations: ShopRatingCalculations = ShopRatingCalculations(rating, ratingCount)

    val showRating: ObservableField<Boolean> = ObservableField(false)

    /**
     * Reading this has a side effect: it updates the RatingBar to the rating rounded to the
     * nearest half.
     */
    val countOfNumberOfRatings: String?
        get() {
            ratingBar.rating = shopRatingCalculations.getRoundedRatingToNearestHalf()
            return shopRatingCalculations.ratingsCountTextPreview
        }

    fun setShop(searchShop: SearchShop) {
        shopRatingCalculations = ShopRatingCalculations(searchShop.visibleRating, searchShop.getPublicRatingsCount())
        showRating.set(searchShop.shouldDisplayRatings)
        // Called after both fields change, so bindings never read a mix of old and new values.
        notifyChange()
    }

    fun setShop(shop: Shop?) {
        shopRatingCalculations = ShopRatingCalculations(shop?.rating, shop?.ratingsCount)
        showRating.set(shop?.isShouldDisplayRating)
        notifyChange()
    }

    override fun onDestroy() {}
}
