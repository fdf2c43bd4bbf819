package com.torrovik.storefront.viewmodels

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.NoShopException
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.loyalty.domain.usecase.RefreshAchievementsCollectionUseCase
import com.torrovik.feature.loyalty.domain.usecase.RefreshLoyaltyUseCase
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.feature.shop.domain.usecase.CheckShopStatusUseCase
import com.torrovik.feature.thirdpartydelivery.domain.repository.ThirdPartyDeliveryRepository
import com.torrovik.managers.honestpricing.DisclosureFeesManager
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.paymentprovider.PaymentData
import com.torrovik.paymentprovider.factory.PaymentProviderManagerFactory
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.payment.PaymentMethodData
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.DataBindingLayoutInflater
import com.torrovik.storefront.util.DefaultOnError
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.ViewExtensions
import com.torrovik.storefront.util.extension.childrenSequence
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.uber.autodispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.rxSingle

/**
 * View model for the review order screen. It handles address selection, the results of the address
 * picker, Google Pay and PayPal, and the order info section toggle.
 */
class ReviewOrderViewModel(
    private val activity: ReviewOrderActivity,
    inflater: DataBindingLayoutInflater,
    private val userInfoPersonalViewModel: UserInfoPersonalViewModel,
    private val selectablePaymentViewModel: SelectablePaymentMethodsViewModel,
    view: ScrollView,
    payPalProgressBar: LottieAnimationView,
    private val payPalErrorMessage: ExpandableLinearLayout,
    private val payPalErrorIcon: ImageView,
    private val savedAddressesContainer: LinearLayout,
    private val progressBar: LottieAnimationView,
    private val errorMessage: ExpandableLinearLayout,
    private val errorIcon: ImageView,
    private val ppProgressBar: LottieAnimationView,
    private val ppErrorMessage: ExpandableLinearLayout,
    private val ppErrorIcon: ImageView,
    private val orderInfoContent: OrderDetailsExpandableLinearLayout,
    private val orderInfoExpandIcon: ImageView,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val googlePayManager: GooglePayManager,
    private val payPalManager: PayPalManager,
    private val stripeProvider: StripeProvider,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate = activity.storefrontDelegate,
    private val smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase,
    private val ordersRepository: OrdersRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val applicationScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    private val paymentProviderManagerFactory: PaymentProviderManagerFactory,
    private val orderRepository: OrderRepository,
    private val addressRepository: AddressRepository,
    private val cartRepository: CartRepository,
    private val shopRepository: ShopRepository,
    private val logErrorWithFiltering: LogErrorWithFilteringUseCase,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val localStorage: LocalStorage,
    private val checkShopStatusUseCase: CheckShopStatusUseCase,
    private val refreshAchievementsCollectionUseCase: RefreshAchievementsCollectionUseCase,
    private val deliveryTimeRepository: DeliveryTimeRepository,
    private val refreshLoyaltyUseCase: RefreshLoyaltyUseCase,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val disclosureFeesManager: DisclosureFeesManager,
    private val getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val onboardingLauncher: OnboardingLauncher,
    private val tpdRepository: ThirdPartyDeliveryRepository,
    private val authRepository: AuthRepository
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel,
    OrderDetailsReviewViewModel, UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    // A PublishProcessor does not replay, so clicks emitted before a subscriber attaches are lost.
    val checkoutClicked: PublishProcessor<Any> = PublishProcessor.create()

    var savedCartUserInfo: User

    private val storefrontAnalytics: StorefrontAnalytics

    val promoCodeText: ObservableField<String>
    val promoCodeEnabled: ObservableField<Boolean>
    val isTipsEnabled: ObservableField<Boolean>
    val shopName: ObservableField<String>
    val shopAddress: ObservableField<String>

    var checkOutInProgress: ObservableBoolean
    val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>>
    val selectedTimeObservable: ObservableField<Optional<Date>>

    val onDestroyDisposable: CompositeDisposable
    // Keyed by address id. Used to find an address's view position and to notify each item's view
    // model.
    val addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents>
    val viewMoreAddresses: ObservableField<Boolean>
    val displayViewMore: ObservableField<Boolean>

    val isUserLoggedIn: ObservableBoolean
    private val orderInfoExpanded: ObservableField<Boolean>

    private var hasPaymentWindowOpened = false

    private fun observeSelectedTime() {
        // Rx streams cannot carry null, so each delivery time is wrapped in Optional before
        // asFlowable. This is why the value in subscribe can be force-unwrapped.
        deliveryTimeRepository.getDeliveryTimeFlow()
            .map { Optional(it) }
            .asFlowable()
            .autoDisposable(storefrontDelegate.lifecycleScopeProvider)
            .subscribe {
                updateShippingDetails()
                selectedTimeObservable.set(it!!)
                updateProviderEtaData()
            }
            .addTo(onDestroyDisposable)
    }

    override fun selectAddress(address: Address) {
        // Position of the selected address among the saved address views, for logging
        val position = savedAddressesContainer.childrenSequence().indexOfFirst {
            // Both sides are compared as the root view of the address item. When no view matches,
            // indexOfFirst gives -1, and -1 is logged.
            addressViewBindings[address.id]?.parent?.root == it
        }
        Logger.logAction(
            LoggingAction.CLICK,
            getActionWithTag("Select address"),
            mapOf("address.position" to position)
        )
        selectAddress(address, false)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 1001 that carries data is treated as an
        // address result. It returns before the payment handlers below, so neither payment manager
        // sees it.
        if (requestCode == 1001 &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            // A result without an address parcel ends handling here, and the payment handlers are
            // skipped as well.
            val newAddress = data.getParcelableExtra<Address>("extra_address_parcel") ?: return
            onNewAddressSelected(newAddress)
            // Every saved address view model is notified, not just the new one, so each item
            // re-binds to the new selection.
            addressViewBindings.forEach { it.value.viewModel?.notifyChange() }
            validateShippingDetails()
            return
        }

        // Set for every non-address result, including cancelled ones with no data.
        hasPaymentWindowOpened = true

        // With no data, the spinner and the checkout flag are reset here. The result is still
        // passed to both payment managers below.
        if (data == null) {
            storefrontDelegate.hideLoadingSpinner()
            checkOutInProgress.set(false)
            updateErrorMessage()
        }

        // Result is a Google Pay token, exchanged for the payment provider's payment data
        googlePayManager.onActivityResult(requestCode, resultCode, data)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { token ->
                return@flatMap rxSingle(dispatchersProvider.default) {
                    // The provider conversion runs on the default dispatcher, off the main thread.
                    paymentProviderManagerFactory.getCurrentPaymentProvider()
                        .providePaymentDataFromGooglePay(token)
                }
            }
            .autoDisposable(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                { paymentData ->
                    when (paymentData) {
                        is PaymentData.AdyenPaymentData -> {
                            // For Adyen, the token goes into paymentMethodData as a "googlepay"
                            // method and paymentToken is cleared. Stripe does the reverse, so the
                            // cart never carries both.
                            getCart().paymentToken = null
                            getCart().paymentMethodData = PaymentMethodData("googlepay", paymentData.token)
                        }
                        is PaymentData.StripePaymentData -> {
                            getCart().paymentToken = paymentData.token
                            getCart().paymentMethodData = null
                        }
                    }
                    // Runs only after the cart holds the payment data from the branch above.
                    finishSubmittingOrder()
                },
                {
                    resultOrderFailed(it)

                    storefrontDelegate.hideLoadingSpinner()

                    // Cancellation or a null error still fails the order and hides the spinner,
                    // but it is neither displayed nor tracked.
                    if (it is CancellationException || it == null) { /* noop */
                    } else {
                        // An error without a message is not shown to the user. It is still passed
                        // to DefaultOnError and tracked.
                        it.message?.let { errorMessage ->
                            storefrontDelegate.displayError(
                                errorMessage,
                                throwable = it,
                                location = ApplicationLocation.CheckoutScreen,
                                type = TrackableError.TriggerType.CART_VALIDATION_ERROR
                            )
                        }

                        DefaultOnError.INSTANCE.accept(it)
                        trackFailedOrderError(it)
                    }
                })

        // Every non-address result is also passed to the PayPal manager, in addition to Google
        // Pay.
        payPalManager.onActivityResult(requestCode, resultCode, data)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                {
                    // Missing PayPal data counts as a failed order rather than a submission.
                    if (it == null) {
                        resultOrderFailed(Throwable("No PayPalData returned"))
                    } else {
                        // Stored on the cart before finishSubmittingOrder, which submits from the
                        // cart.
                        getCart().payPalPaymentData = it

                        finishSubmittingOrder()
                    }
                },
                {
                    resultOrderFailed(it)

                    storefrontDelegate.hideLoadingSpinner()

                    if (it is CancellationException || it == null) { /* noop */
                    } else {
                        it.message?.let { errorMessage ->
                            storefrontDelegate.displayError(
                                errorMessage,
                                throwable = it,
                                location = ApplicationLocation.CheckoutScreen,
                                type = TrackableError.TriggerType.CART_VALIDATION_ERROR
                            )
                        }

                        DefaultOnError.INSTANCE.accept(it)
                        trackFailedOrderError(it)
                    }
                }
            )
    }

    fun onClickOrderInfoToggle() {
        orderInfoExpanded.set(!orderInfoExpanded.get())
        // Visibility follows the state that was just flipped, not the previous one.
        orderInfoContent.visibility = if (orderInfoExpanded.get()) View.VISIBLE else View.GONE

        storefrontAnalytics.onOrderReviewSectionToggled("order_items", orderInfoExpanded.get())

        // Expanding rotates the icon from 0 to 180 degrees, and collapsing rotates it from 180
        // back to 0.
        ViewExtensions.startRotateAnimation(
            orderInfoExpandIcon,
            if (orderInfoExpanded.get()) 0f else 180f,
            if (!orderInfoExpanded.get()) 0f else 180f
        )
    }

    private fun getCart(): Cart = cartManager.cart

    // Enabled only when the cart has no reward item and a promo code is set.
    private fun isPromoCodeEnabled(): Boolean =
        !getCart().containsRewardItem && getCart().promoCode != null

    // Each call refreshes the shop name, address and tips flag as a side effect. When there is no
    // shop, these fields are blanked first and then NoShopException is thrown.
    private fun getShop(): Shop = cartManager.shop.apply {
        shopName.set(this?.name ?: "")
        shopAddress.set(this?.address ?: "")
        isTipsEnabled.set(this?.let { isTipsEnabled(it) } ?: false)
    } ?: throw NoShopException("review order screen")

    companion object {
        // This is a var in the companion, so it is shared by all instances and can be replaced
        // with another parser. By default it parses in compact HTML mode.
        var parseHtml: (String) -> Spanned = { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT) }
    }
}
