/*
 * Hosts the shop rating layout through data binding and passes rating value, count, display and
 * style settings on to a FeedShopRatingViewModel created for this view. Every constructor inflates
 * the layout and builds the view model. The setters only forward, and do nothing if the view model
 * is absent.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ViewFeedShopRatingBinding
import com.torrovik.storefront.viewmodels.FeedShopRatingViewModel
import java.math.BigDecimal

class FeedShopRatingView : LinearLayout {
    private lateinit var storefrontApplication: StorefrontApplication
    private var feedShopRatingViewModel: FeedShopRatingViewModel? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Inflates the layout and attaches it to this view, then creates a fresh view model from the
     * application and binds it. The application context must be a StorefrontApplication, or the
     * cast throws.
     */
    fun init(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        storefrontApplication = context.applicationContext as StorefrontApplication
        val binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.view_feed_shop_rating,
                this,
                true) as ViewFeedShopRatingBinding

        // Only a FragmentActivity context supplies a lifecycle owner; otherwise the binding gets
        // null and LiveData-driven bindings are not observed through it.
        val owner: LifecycleOwner? = context as? FragmentActivity
        feedShopRatingViewModel = FeedShopRatingViewModel(storefrontApplication)
        binding.viewModel = feedShopRatingViewModel
        binding.lifecycleOwner = owner
    }

    fun setRatingValue(value: BigDecimal?) {
        feedShopRatingViewModel?.setRatingValue(value)
    }

    fun setRatingCount(value: Int?) {
        feedShopRatingViewModel?.setRatingCount(value)
    }

    fun setShouldDisplayRating(value: Boolean?) {
        feedShopRatingViewModel?.isShouldDisplayRating(value)
    }

    /**
     * Shares setStyleForRating with setIsShopOpen, so whichever of the two is called last decides
     * the style.
     */
    fun setIsFeedShop(isFeedShop: Boolean) {
        feedShopRatingViewModel?.setStyleForRating(isFeedShop)
    }

    /**
     * The redesigned feed cards set the open state where the older ones set setIsFeedShop(true):
     * an open shop's rating takes the feed style, a closed one's the plain style.
     */
    fun setIsShopOpen(isShopOpen: Boolean) {
        feedShopRatingViewModel?.setStyleForRating(isShopOpen)
    }
}
