/*
 * Builds a shop details card whose state lives in a view model scoped to the hosting activity, so
 * every card in that activity reads and writes the same instance. Each constructor runs init. It
 * inflates the layout into this view, finds the activity, and copies the XML attributes into the
 * view model. It also registers one observer that turns view model actions into the about screen
 * or a share sheet. The public setters then push shop, delivery and warning data into the view
 * model and child views. When no activity was found, the view model is null and every call made
 * through it does nothing.
 */
package com.torrovik.storefront.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.torrovik.core.util.BackwardCompat
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.databinding.ShopDetailsCardBinding
import com.torrovik.storefront.view.AboutUsActivity
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.shopMenuV2.ShopDetailsCardViewModel

class ShopDetailsCardView : LinearLayout {

    private var shopDetailsCardViewModel: ShopDetailsCardViewModel? = null
    private var binding: ShopDetailsCardBinding? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Throws ClassCastException when the application context is not StorefrontApplication. The
     * activity is taken either from the context itself or from the base of one
     * ContextThemeWrapper. Any other context leaves owner and view model null, so the binding gets
     * no lifecycle owner and no observer is registered.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        var owner: LifecycleOwner? = null
        val application: StorefrontApplication
        if (context.applicationContext is StorefrontApplication) {
            application = context.applicationContext as StorefrontApplication
        } else {
            throw ClassCastException("Application context must be of type StorefrontApplication")
        }
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Passing this with attach set to true adds the inflated layout as a child of this
        // LinearLayout.
        binding = ShopDetailsCardBinding.inflate(inflater,
                this,
                true)

        if (context is FragmentActivity) {
            owner = context
            // A provider keyed on the activity returns the instance an earlier card already
            // created, so the factory runs only for the first card.
            shopDetailsCardViewModel = ViewModelProvider(context,
                    GeneralViewModelFactory { ShopDetailsCardViewModel(application) })
                    .get(ShopDetailsCardViewModel::class.java)
        } else if (context is ContextThemeWrapper) {
            val baseContext = context.baseContext
            if (baseContext is FragmentActivity) {
                owner = baseContext
                shopDetailsCardViewModel = ViewModelProvider(baseContext,
                        GeneralViewModelFactory { ShopDetailsCardViewModel(application) })
                        .get(ShopDetailsCardViewModel::class.java)
            }
        }

        // Indices into R.styleable.ShopDetailsCardView
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShopDetailsCardView)
        // length() counts every entry of the styleable, not only the attributes set in XML. So
        // even with null or partial attrs the defaults below are still posted: address hidden,
        // rating, details button and call view shown, and an empty location.
        val attributesCount = typedArray.length()
        if (attributesCount > 0) {
            shopDetailsCardViewModel?.postShopAddressVisible(typedArray.getBoolean(2, false))
            shopDetailsCardViewModel?.postShopRatingVisible(typedArray.getBoolean(4, true))
            shopDetailsCardViewModel?.postDetailsButtonVisible(typedArray.getBoolean(3, true))
            shopDetailsCardViewModel?.postShouldShowCallShopView(typedArray.getBoolean(0, true))
            shopDetailsCardViewModel?.postCardViewLocation(typedArray.getString(1) ?: "")
        }

        // Recycling hands the array back to be reused, so no value may be read from it after this
        // line.
        typedArray.recycle()

        binding?.let {
            it.viewModel = shopDetailsCardViewModel
            it.lifecycleOwner = owner

            it.viewDetails.text = BackwardCompat.getHtmlFormattedText(application.getString(R.string.view_details))

            TextViewCompat.setAutoSizeTextTypeWithDefaults(it.shopName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }

        // Cards in one activity share the view model, so only the first card registers the
        // observer; it uses only the activity context, so it serves every card.
        owner?.takeIf { shopDetailsCardViewModel?.actions?.hasObservers() == false }?.let {
            shopDetailsCardViewModel?.actions?.observe(it) { action ->
                when (action) {
                    is ShopDetailsCardViewModel.Action.LaunchShopAbout -> {
                        // AboutUsActivity loads the shop by its id.
                        action.shop?.let { shop ->
                            context.startActivity(AboutUsActivity.newIntent(context, shop.shopId))
                        }
                    }
                    is ShopDetailsCardViewModel.Action.ShareShop -> {
                        val shop = action.shop
                        // A share action without a shop does nothing, the same as an about action
                        // without one.
                        if (shop != null) {
                            // The shop's storefront path is appended to a fixed base to form the
                            // link that goes into the share message alongside the shop name.
                            val webLocation = "https://pizzeria.example/" + shop.storefrontPath

                            val shareIntent = Intent()
                            shareIntent.action = Intent.ACTION_SEND
                            shareIntent.putExtra(Intent.EXTRA_TEXT,
                                    application.getString(R.string.share_message, shop.name, webLocation))
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                                    application.getString(R.string.share_subject))
                            shareIntent.type = "text/plain"

                            // Wrapping the intent in a chooser makes the system show the picker
                            // each time instead of reusing a remembered share target.
                            context.startActivity(Intent.createChooser(shareIntent,
                                    application.getString(R.string.share_sheet_title)))
                        }
                    }
                }
            }
        }
    }

    fun setShop(shop: Shop) {
        shopDetailsCardViewModel?.setShop(shop)
        // The rating and call views get the shop directly, besides the copy held by the view
        // model.
        binding?.shopRatingView?.setShop(shop)
        binding?.unacquiredCallForShopView?.setShop(shop)
    }

    fun setShopDeliveryInfo(deliveryAddressInfo: DeliveryAddressInfo) {
        shopDetailsCardViewModel?.deliveryAddressInfo = deliveryAddressInfo
        // Inverts deliversTo. For example, deliversTo false passes true, marking the address as
        // outside the delivery zone.
        setShowDeliveryFee(!deliveryAddressInfo.deliversTo)
    }

    fun setShowDeliveryFee(outsideDeliveryZone: Boolean) {
        shopDetailsCardViewModel?.setShowDeliveryFee(outsideDeliveryZone)
    }

    /**
     * The card's view model hands this message on to the shop about screen.
     */
    fun setWarningMessage(warningMessage: String?) {
        // postValue lets callers on any thread set the message, and observers receive it on the
        // main thread. A null is posted as is.
        shopDetailsCardViewModel?.warningMessage?.postValue(warningMessage)
    }

    fun setShowAbout(showAbout: Boolean) {
        // GONE removes the details view from the layout rather than leaving an empty gap.
        binding?.viewDetails?.visibility = if (showAbout) View.VISIBLE else View.GONE
    }
}
