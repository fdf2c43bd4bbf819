package com.torrovik.storefront.viewmodels

import android.text.Spanned
import android.widget.ScrollView
import androidx.annotation.VisibleForTesting
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.payment.CardForm
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class ReviewOrderViewModel(
    @VisibleForTesting
    val activity: ReviewOrderActivity,
    private val scrollContainer: ScrollView,
    private val paymentInfoContent: ExpandableLinearLayout,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    @VisibleForTesting
    val storefrontAnalytics: StorefrontAnalytics,
    val paymentProviderManager: PaymentProviderManager
) : BaseObservable(), ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    // Address data
    @VisibleForTesting
    var addresses: MutableMap<Long, Address> = mutableMapOf()

    private val isTipsEnabled = ObservableField(false)
    private val shippingMethodIsDelivery = ObservableField(true)
    val isGooglePaySelected = ObservableField(activity.isGooglePaySelected)
    private val tip = ObservableField("")

    enum class TipTypes {
        FIFTEEN_PERCENT, CASH, NONE
    }

    private fun trackFailedOrderEvent(throwable: Throwable, is3DSecureVerified: Boolean = false) {
        // Analytics runs off the caller's thread. It has to be launched because getPaymentProvider
        // suspends. Cart, shop and the Google Pay flag are read when the coroutine runs, not when
        // the failure is reported.
        coroutineScope.launch(dispatchersProvider.default) {
            reviewOrderAnalyticsDelegate.onFailedOrder(
                throwable = throwable,
                cart = cart,
                shop = shop,
                calculator = cartCalculator,
                gateway = getPaymentProvider(isGooglePaySelected.get()!!),
                tipPercentage = activity.analyticsTipPercentage,
                is3DSecureVerified = is3DSecureVerified
            )
        }
    }

    /**
     * The gateway name is always lowercase. Without Google Pay, the saved card's gateway wins,
     * then the shop's, then DEFAULT. A card gateway value of "Stripe" gives "stripe". No card
     * gateway and no shop gateway gives DEFAULT's lowercase name. With Google Pay, the name comes
     * from the provider manager as it is.
     */
    @VisibleForTesting
    suspend fun getPaymentProvider(isGooglePay: Boolean): String = if (!isGooglePay) {
        (cart.paymentMethod as? CreditPaymentMethod)?.let { it.gatewayValue?.lowercase() }
            ?: (shop.paymentGateway?.name?.lowercase() ?: ShopPaymentGateway.DEFAULT.name.lowercase())
    } else {
        paymentProviderManager.getPaymentProvider().gateway
    }

    // region AddressViewModel implementation

    override fun deleteAddress(address: Address) {}

    override fun editAddress(address: Address) {}

    override fun onUseAnotherCardSelected() {
        scrollContainer.isSmoothScrollingEnabled = true
        scrollContainer.smoothScrollTo(0, paymentInfoContent.top)
        // The toggle is only called while the section is collapsed, so an already expanded section
        // is left as it is.
        if (paymentInfoContent.isExpanded().not()) {
            onClickPaymentInfoToggle()
        }
    }
    // endregion

    // region onNewAddressSelected

    override fun onUseAnotherCardFromCardDeletionDialog() {
        // The card form follows the shop's gateway, falling back to DEFAULT when the shop has
        // none, the same fallback getPaymentProvider uses.
        AddPaymentDialogFragment
            .newInstance(
                args = AddPaymentDialogFragment.Args(
                    location = ApplicationLocation.CheckoutScreen,
                    form = CardForm.fromGateway(shop.paymentGateway ?: ShopPaymentGateway.DEFAULT)
                )
            )
            .show(activity.supportFragmentManager, ADD_CREDIT_CARD_HOME_ACTIVITY_FRAGMENT)
    }

    /**
     * Addresses are keyed by id, so selecting an address that is already stored replaces it rather
     * than adding a duplicate. The map is updated before display, sorting and visibility, which
     * read from it. Analytics is sent last.
     */
    private fun onNewAddressSelected(address: Address) {
        addresses[address.id] = address
        displayAddress(address)
        updateDisplayViewMore()
        sortAddresses()
        applyDesiredAddressVisibility()
        storefrontAnalytics.shippingInfoChanged(AMPLITUDE_ADDED_NEW_ADDRESS, address.getFormattedAddress(true))
    }

    // endregion

    private fun isTipsEnabled(shop: Shop): Boolean = if (shippingMethodIsDelivery.get()!!) {
        shop.isTipsEnabledForDelivery
    } else {
        shop.isTipsEnabledForPickup
    }

    // region Action
    sealed class Action {
        data class UpdateTip(val tipType: TipTypes) : Action()
        data object UpdateRecommendedTipForDelivery : Action()
        data object UpdateRecommendedTipForPickup : Action()
        data object None : Action()
        data class Open3DSecureWebView(val link: String, val orderUuid: String?) : Action()
        data class ShowFeeDisclosure(val feeDisclosureData: FeeDisclosureData) : Action()
        data class ShowThirdPartyDeliveryError(val providerType: String) : Action()
    }
    // endregion

    companion object {
        private const val AMPLITUDE_ADDED_NEW_ADDRESS = "added_new_address"

        /**
         * Because this is a var, it can be swapped for another parser. The default uses legacy
         * mode, which separates block elements with blank lines.
         */
        var parseHtml: (String) -> Spanned = { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}

/**
 * This tag is used when showing the add-card dialog on the fragment manager.
 */
private const val ADD_CREDIT_CARD_HOME_ACTIVITY_FRAGMENT = "AddCard"
