/*
 * Frame layout that inflates a banner layout through data binding and shows or hides the banner
 * each time bannerMessage is assigned. A binding adapter lets layouts set that property through
 * the app:bannerMessage attribute.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.torrovik.storefront.R
import com.torrovik.storefront.databinding.WidgetBannerContentBinding

/**
 * Widget that displays a message in a banner; the banner is hidden while the message is blank.
 */
class BannerView : FrameLayout {

    /**
     * Filled by init while the view is being constructed.
     */
    var binding: WidgetBannerContentBinding? = null

    var bannerMessage: String = ""
        set(value) {
            // Runs on every assignment, even when the new value repeats the current one.
            updateBannerMessage(value)
            field = value
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated banner layout inside this frame.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.widget_banner_content,
            this,
            true
        )
    }

    private fun updateBannerMessage(value: String?) {
        // The banner is hidden first, so a blank message such as "  " leaves it gone instead of
        // showing the earlier text.
        binding?.banner?.visibility = View.GONE

        if (value.isNullOrBlank()) {
            return
        }

        binding?.bannerText?.text = value
        binding?.banner?.visibility = View.VISIBLE
    }

    companion object {
        /*
         * Binding adapter for the bindable attribute `bannerMessage` of class `BannerView`.
         *
         * Sets the banner message; a null message is ignored.
         */
        @JvmStatic
        @BindingAdapter("app:bannerMessage")
        fun setBannerMessage(bannerView: BannerView, bannerMessage: String?) {
            // A null from the binding keeps the current message, so clearing the banner takes an
            // empty or blank string.
            if (bannerMessage != null) {
                bannerView.bannerMessage = bannerMessage
            }
        }
    }
}
