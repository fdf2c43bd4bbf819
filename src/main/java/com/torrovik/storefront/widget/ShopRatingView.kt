/*
 * Inflates the rating layout into this LinearLayout and hands its RatingBar to a
 * ShopRatingViewModel that drives it. Each constructor ignores attrs and defStyle beyond passing
 * them to the superclass. setShop forwards either shop type, and the view model then refreshes the
 * binding.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.databinding.ViewShopRatingBinding
import com.torrovik.storefront.viewmodels.ShopRatingViewModel

import java.math.BigDecimal

/**
 * Display Rating based on shop model passed
 */
class ShopRatingView : LinearLayout {

    private var shopRatingViewModel: ShopRatingViewModel? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ViewShopRatingBinding = ViewShopRatingBinding.inflate(inflater, this, true)
        // Starts at a zero rating and a zero count, shown until setShop supplies real values.
        shopRatingViewModel = ShopRatingViewModel(BigDecimal.ZERO, 0, binding.rating)
        binding.viewModel = shopRatingViewModel
    }

    fun setShop(searchShop: SearchShop) {
        shopRatingViewModel?.setShop(searchShop)
    }

    /**
     * A null shop is passed through, and the view model then shows null rating data.
     */
    fun setShop(shop: Shop?) {
        shopRatingViewModel?.setShop(shop)
    }
}
