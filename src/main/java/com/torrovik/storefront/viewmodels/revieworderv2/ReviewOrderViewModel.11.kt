package com.torrovik.storefront.viewmodels.revieworderv2

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.ClickedDatePickerSelectorEvent
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.cartv2.domain.model.CartSubmitRequest
import com.torrovik.feature.cartv2.domain.model.ErrorCode
import com.torrovik.feature.cartv2.domain.model.PlacedOrder
import com.torrovik.feature.cartv2.domain.repository.CartRepository
import com.torrovik.feature.cartv2.domain.repository.CartSubmitResult
import com.torrovik.remote.models.order.OrderOptionTypeRequest
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.url.URLUtils
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.view.userinfo.AddAddressDialogFragment
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

@Suppress(
    "StringLiteralDuplication",
    "TooManyFunctions",
    "LargeClass",
)
/**
 * Checkout review screen state: expandable sections, saved addresses, payment choice and order
 * placement, exposed to data binding and the listener callbacks it implements.
 */
class ReviewOrderViewModel :
    BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    fun onClickShippingInfoToggle() {
        shippingInfoExpanded.set(!shippingInfoExpanded.get())
        shippingInfoContent.toggle()
        // Toggling shipping also re-applies the order info section's visibility from its own
        // expanded flag, so that section stays shown or hidden independently of the shipping
        // toggle.
        if (orderInfoExpanded.get()) orderInfoContent.visibility = View.VISIBLE else orderInfoContent.visibility =
            View.GONE
        storefrontAnalytics.onOrderReviewSectionToggled("shipping_info", shippingInfoExpanded.get())
    }

    fun onClickPersonalInfoToggle() {
        personalInfoExpanded.set(!personalInfoExpanded.get())
        personalInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled("personal_info", personalInfoExpanded.get())
    }

    fun onClickPaymentInfoToggle() {
        paymentInfoExpanded.set(!paymentInfoExpanded.get())
        paymentInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled("payment_info", paymentInfoExpanded.get())
    }

    fun onClickViewMoreAddressesToggle() {
        viewMoreAddresses.set(!viewMoreAddresses.get())
        // Sort first, then apply visibility, then measure: the list height depends on which
        // address views are visible.
        sortAddresses()
        applyDesiredAddressVisibility()
        recalculateAddressListHeight()
        storefrontAnalytics.addressesToggled(viewMoreAddresses.get())
    }

    fun onClickAddAddress() {
        Logger.logAction(LoggingAction.CLICK, getActionWithTag("Add new address"))
        val dialog = AddAddressDialogFragment()
        dialog.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_DialogFragment,
        )
        dialog.show(activity.supportFragmentManager, "AddAddress")
    }

    fun trackViewCheckoutScreen() {
        coroutineScope.launch(dispatchersProvider.default) {
            // Without a loaded shop no checkout-view event is logged.
            val shop = shopObservable.get().orNull() ?: return@launch
            reviewOrderAnalyticsDelegate.onViewCheckoutScreen(
                shop,
                cart,
                cartCalculator.total,
                activity.analyticsTipPercentage,
                isGooglePaySelected.get(),
                isPayPalSelected.get(),
                getPaymentProvider(isGooglePaySelected.get()),
            )
        }
    }

    fun finishSubmittingOrder() {
        val orderSubmission = OrderSubmission()
        orderSubmission.order = cartManager.prepareCartForOrder()

        val orderOptionsValues = orderOptionsRepository.orderOptionsValues
        orderSubmission.orderOptionTypes = orderOptionsValues
            ?.map { OrderOptionTypeRequest(it.id, it.enabled) }
        orderSubmission.includeOrderFee = hasServiceFee

        // The spinner is shown before the request starts; this method never hides it.
        storefrontDelegate.showLoadingSpinner()

        val orderSingle: Single<Pair<CartSubmitRequest, PlacedOrder>> = rxSingle {
            // Suspends until the request state holds a non-null value, so placement waits for a
            // prepared request instead of failing on null.
            val request = currentOrderPlaceRequestState.filterNotNull().first().withTypedDeliveryInstructions()
            val order = cartV2Repository.placeOrder(request)
            request to order
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }

        val singleWith3dsToken = orderSingle.flatMap { pair ->
            Single.just(Triple(pair, null, null))
        }

        singleWith3dsToken
            .subscribe(
                { triple ->
                    val pair = triple.first
                    val iframeUrl = triple.second
                    val iframeUrlEncoded = triple.third
                    val purchaseRequest = pair.first
                    val order = pair.second
                    // The 3-D Secure web view opens only when both iframe values are present;
                    // otherwise the order is completed directly.
                    if (iframeUrl != null && iframeUrlEncoded != null) {
                        actions.set(
                            Action.Open3DSecureWebView(
                                URLUtils.generateIFrameURL(
                                    iframeUrl,
                                    URLUtils.encodeURL(iframeUrlEncoded),
                                ),
                                order.id,
                            ),
                        )
                    } else {
                        completeOrderSubmission(order, purchaseRequest)
                    }
                },
                { error -> handleOrderSubmissionError(error) },
            )
            .addTo(onDestroyDisposable)

        // Runs right after subscribing, without waiting for the order result: a logged-in user's
        // unsaved current address is saved only when it has no name.
        if (userManager.isLoggedIn && !userManager.isCurrentAddressInSavedAddresses) {
            val currentAddress = userManager.currentAddress
            if (currentAddress?.name.isNullOrBlank()) {
                currentAddress?.let { addAddress(it) }
            }
        }
    }

    override fun trackClickedDateTimePickerSelectorEvent() {
        analytics.logEvent(ClickedDatePickerSelectorEvent(ApplicationLocation.CheckoutScreen, shop.id))
    }

    private fun updateDisplayViewMore() {
        // Example: with initialMaxAddressDisplay of 3, four saved address views show "view more"
        // and three do not.
        displayViewMore.set(savedAddressesContainer.childCount > initialMaxAddressDisplay)
    }

    fun updateValidationMessageVariables(cartSubmitResult: CartSubmitResult.Success) {
        val structuredErrors = cartSubmitResult.orderValidations.structuredErrors
        if (structuredErrors.isNotEmpty()) {
            structuredErrors.forEach { error ->
                // None of the known error codes sets a message here
                val unused = when (error.code) {
                    ErrorCode.MissingItem -> Unit
                    ErrorCode.ShippingTypeUnavailable -> Unit
                    is ErrorCode.Unknown -> Unit
                }
            }
        } else {
            // The promo code error is cleared only when validation returned no structured errors;
            // otherwise the previous message stays.
            promoCodeValidationError.set("")
        }
        // Refreshed in both branches so the displayed message reflects the latest validation.
        updateErrorMessage()
    }
    private val activity: ReviewOrderActivity
    private val shippingInfoContent: ExpandableLinearLayout
    private val savedAddressesContainer: LinearLayout
    private val personalInfoContent: ExpandableLinearLayout
    private val paymentInfoContent: ExpandableLinearLayout
    private val orderInfoContent: OrderDetailsExpandableLinearLayout

    private val userManager: UserManager
    private val cartManager: CartManager
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate

    private val coroutineScope: CoroutineScope
    private val dispatchersProvider: DispatchersProvider
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate
    private val orderOptionsRepository: OrderOptionsRepository
    private val cartV2Repository: CartRepository
    private val storefrontAnalytics: StorefrontAnalytics
    private val analytics: Analytics

    private var checkOutInProgress: ObservableBoolean
    private val onDestroyDisposable: CompositeDisposable
    private val initialMaxAddressDisplay: Int
    private val viewMoreAddresses: ObservableField<Boolean>
    private val displayViewMore: ObservableField<Boolean>
    private val shippingInfoExpanded: ObservableField<Boolean>
    private val personalInfoExpanded: ObservableField<Boolean>
    private val paymentInfoExpanded: ObservableField<Boolean>
    val isGooglePaySelected: ObservableField<Boolean>
    val isPayPalSelected: ObservableField<Boolean>
    private val orderInfoExpanded: ObservableField<Boolean>
    private var promoCodeValidationError: ObservableField<String>
    private var actions: ObservableField<Action>
    private val currentOrderPlaceRequestState: StateFlow<CartSubmitRequest?>
}
