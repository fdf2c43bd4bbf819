/*
 * Each constructor calls init. init inflates the feed card layout into this frame, creates its own
 * SingleShopCardViewModel from the application's analytics, and binds it. setShop stores a new
 * shop and has the view model animate it in. The click listener reads the stored shop, so a tap
 * before any shop is set does nothing.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.torrovik.core.usecases.TrackClickedViewMenuEventUseCase
import com.torrovik.remote.models.shop.discover.DiscoverShop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ListitemVerticalScrollModuleBinding
import com.torrovik.storefront.viewmodels.SingleShopCardViewModel

/**
 * The shop card shown over the map: one vertical feed card whose shop is set by the map screen's
 * binding. A tap opens the shop's menu.
 */
class SingleShopCardView : FrameLayout {
    private lateinit var binding: ListitemVerticalScrollModuleBinding
    private lateinit var singleShopCardViewModel: SingleShopCardViewModel
    private var shop: DiscoverShop? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun init(context: Context) {
        // The cast requires the application to be a StorefrontApplication; any other application
        // throws ClassCastException here.
        val storefrontApplication = context.applicationContext as StorefrontApplication
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.listitem_vertical_scroll_module,
            this,
            true
        )
        singleShopCardViewModel = SingleShopCardViewModel(
            storefrontApplication,
            TrackClickedViewMenuEventUseCase(storefrontApplication.analytics)
        )
        binding.viewModel = singleShopCardViewModel
        // A context that is not a FragmentActivity leaves the binding with no lifecycle owner, so
        // LiveData in the layout does not update the card.
        binding.lifecycleOwner = context as? FragmentActivity
        binding.root.setOnClickListener {
            shop?.let { singleShopCardViewModel.onClickShopCard(context, it) }
        }
    }

    fun setShop(shop: DiscoverShop?) {
        // The same shop again keeps the card as it is.
        if (shop == null || shop == this.shop) return
        // Reached only for a non-null shop that is unequal, by equals, to the stored one. A null
        // keeps the last shop on the card.
        this.shop = shop
        singleShopCardViewModel.animateEnteringShop(binding.root, shop)
    }
}
