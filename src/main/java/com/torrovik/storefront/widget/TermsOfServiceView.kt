/*
 * Shows a terms-of-service message whose link text, when tapped, reports the click to analytics
 * and starts an ACTION_VIEW intent for the URI in R.string.terms_of_use_link. Each constructor
 * calls init, which inflates the layout and runs updateUI with whatever fields are already set.
 * Data binding then passes values through the static setMessage adapter, which stores them and
 * runs updateUI again. updateUI registers this view as the link listener, so taps come back
 * through onLinkClick.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.WidgetTermsOfServiceBinding
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters

class TermsOfServiceView : FrameLayout, DataBindingAdapters.OnLinkClickListener {

    /**
     * Stays null until init inflates the layout, and updateUI does nothing while it is null.
     */
    private var binding: WidgetTermsOfServiceBinding? = null
    /**
     * Null unless the application context is a StorefrontApplication; clicks are then not
     * reported, but the link still opens.
     */
    private val storeFrontAnalytics: StorefrontAnalytics? =
        (context.applicationContext as? StorefrontApplication)?.storefrontAnalytics

    private var message: String? = null
    private var clickableContent: String? = null

    @StyleRes
    private var styleResId: Int? = null

    @ColorInt
    private var linkColour: Int? = null

    /**
     * Used only as the analytics argument, and it may be null because setMessage does not check
     * it.
     */
    private var location: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Inflate the layout and set the binding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.widget_terms_of_service, this, true
        )
        // Apply whatever properties are already set
        updateUI()
    }

    private fun updateUI() {
        binding?.let {
            with(it.termsOfServiceText) {
                text = message
                // The style is applied before the link colour because a text appearance can set
                // its own link colour, and the explicit linkColour must win.
                styleResId?.let { setTextAppearance(it) }
                linkColour?.let { setLinkTextColor(it) }
                // Runs after the text is set and on every update, passing this view as the
                // OnLinkClickListener for clickableContent.
                DataBindingAdapters.enableIncludedLink(this, clickableContent, null, this@TermsOfServiceView, null, true)
            }
        }
    }

    override fun onLinkClick() {
        storeFrontAnalytics?.clickedTermsOfServiceWeblink(location)
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it.getString(R.string.terms_of_use_link))
            it.startActivity(intent)
        }
    }

    companion object {
        /**
         * requireAll means the adapter runs only when a layout sets all five attributes, but each
         * bound value can still be null.
         */
        @BindingAdapter(
            value = [
                "message",
                "clickableContent",
                "messageTextStyle",
                "linkColour",
                "location"],
            requireAll = true
        )
        @JvmStatic
        fun setMessage(
            termsOfServiceView: TermsOfServiceView,
            message: String?,
            clickableContent: String?,
            @StyleRes styleResId: Int?,
            @ColorInt linkColour: Int?,
            location: String?
        ) {
            // Ignore the update unless message, link text, style and colour are all set
            if (message != null && clickableContent != null && styleResId != null && linkColour != null) {
                termsOfServiceView.apply {
                    this.message = message
                    this.clickableContent = clickableContent
                    this.styleResId = styleResId
                    this.linkColour = linkColour
                    // If, for example, linkColour arrives as null, none of these assignments run
                    // and the view keeps its previous values.
                    this.location = location
                    updateUI()
                }
            }
        }
    }
}
